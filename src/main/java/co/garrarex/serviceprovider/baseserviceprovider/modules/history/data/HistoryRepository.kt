/*
 * Loads a history balance and a paged transaction list from the remote history API and turns each
 * response into a domain Result. Both methods take the same path: the network call runs inside the
 * inherited safeApiCall, and a success has its envelope's data converted with the entity mappers.
 * A missing payload becomes an Unexpected error, an error result is returned as is, and any other
 * Result case is also mapped to Unexpected. Only the remote data source is used here.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.history.data

import co.garrarex.baseserviceprovider.common.data.local.IBaseServiceProviderLocalDataSource
import co.garrarex.baseserviceprovider.common.data.remote.IBaseServiceProviderRemoteDataSource
import co.garrarex.serviceprovider.baseserviceprovider.modules.history.domain.History
import co.garrarex.serviceprovider.baseserviceprovider.modules.history.entity.ApiTransaction
import co.garrarex.serviceprovider.baseserviceprovider.modules.history.entity.HistoryResponse
import co.garrarex.serviceprovider.baseserviceprovider.modules.history.entity.HistoryTransaction
import co.garrarex.serviceprovider.baseserviceprovider.modules.history.entity.toBalance
import co.garrarex.serviceprovider.baseserviceprovider.modules.history.entity.toTransaction

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.data.model.BaseListResponse
import com.calridex.basecleanarchitecture.base.data.model.BaseResponse
import com.calridex.basecleanarchitecture.base.platform.BaseRepository
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType

class HistoryRepository(
    baseServiceProviderLocalDataSource: IBaseServiceProviderLocalDataSource,
    baseServiceProviderRemoteDataSource: IBaseServiceProviderRemoteDataSource
) :
    BaseRepository<IBaseServiceProviderLocalDataSource, IBaseServiceProviderRemoteDataSource>(
        baseServiceProviderLocalDataSource, baseServiceProviderRemoteDataSource
    ), IHistoryRepository {
    override suspend fun getHistory(): Result<History> {
        return when (val result: Result<BaseResponse<HistoryResponse>> = safeApiCall {
            remoteDataSource.historyApi.getHistoryBalance()
        }) {
            is Result.Success -> {
                // If the envelope has no data, or toBalance yields null, the elvis falls back to
                // an Unexpected error, so a Success here always carries a non-null History.
                result.data.data?.toBalance()?.let {
                    Result.Success(
                        it
                    )
                } ?: Result.Error(ApplicationException(ErrorType.Unexpected))

            }
            is Result.Error -> {
                result
            }
            else -> {
                Result.Error(ApplicationException(ErrorType.Unexpected))
            }
        }
    }

    override suspend fun getTransactions(skip: Int): Result<List<HistoryTransaction>> {
        return when (val result: Result<BaseListResponse<ApiTransaction>> = safeApiCall {
            // Passes the fixed ordering string "id desc" together with skip as the offset, so each
            // page is requested in the same order.
            remoteDataSource.historyApi.getHistoryTransactions("id desc",skip)
        }) {
            is Result.Success -> {
                // mapNotNull drops any item whose toTransaction returns null, so three items with
                // one unmappable give a Success of two; an empty list stays a Success, while a
                // null list becomes Unexpected.
                result.data.data?.list?.mapNotNull {
                    it.toTransaction()
                }?.let {
                    Result.Success(
                        it
                    )
                } ?: Result.Error(ApplicationException(ErrorType.Unexpected))

            }
            is Result.Error -> {
                result
            }
            else -> {
                Result.Error(ApplicationException(ErrorType.Unexpected))
            }
        }
    }

}
