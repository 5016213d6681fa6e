/*
 * Implements the clients repository by calling the remote data source's client and voucher APIs
 * inside safeApiCall and reshaping each returned Result for callers. The two write operations
 * discard the response body and report Success(Unit). The two list reads unwrap the nested
 * data.list and map each item through toClient. In every method an Error passes through unchanged,
 * and any other Result variant becomes an Unexpected ApplicationException; none of these methods
 * read the local data source.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.clients.data

import co.garrarex.baseserviceprovider.common.data.local.IBaseServiceProviderLocalDataSource
import co.garrarex.baseserviceprovider.common.data.remote.IBaseServiceProviderRemoteDataSource
import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.entities.Client
import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.entities.ClientHistory
import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.entities.toClient
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.data.SendVoucherRequest

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseRepository
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType

class ClientsRepository(baseServiceProviderLocalDataSource: IBaseServiceProviderLocalDataSource,
                        baseServiceProviderRemoteDataSource: IBaseServiceProviderRemoteDataSource
) : BaseRepository<IBaseServiceProviderLocalDataSource, IBaseServiceProviderRemoteDataSource>(baseServiceProviderLocalDataSource,
        baseServiceProviderRemoteDataSource), IClientsRepository {
    /**
     * Only whether the call ends in Success matters here; the response payload is dropped and
     * replaced with Unit.
     */
    override suspend fun addClient(client: AddClientRequest): Result<Unit> = safeApiCall {
        remoteDataSource.clientsApi.addClient(client)
    }.let {
        // The else branch catches any Result subtype other than Success or Error and turns it into
        // an Unexpected error.
        when (it) {
            is Result.Success -> Result.Success(Unit)
            is Result.Error -> it
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    override suspend fun sendVoucherClient(voucherId: Int, custId: Int): Result<Unit> = safeApiCall {
        // The single customer id is wrapped in a one-element list, so the voucher is sent to that
        // one customer only.
        remoteDataSource.voucherApi.sendVouchers(SendVoucherRequest(arrayListOf(custId), voucherId))
    }.let {
        when (it) {
            is Result.Success -> Result.Success(Unit)
            is Result.Error -> it
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }


    override suspend fun getClients(skip: Int): Result<List<Client>> = safeApiCall {
        remoteDataSource.clientsApi.getClients(skip)
    }.let {
        when (it) {
            is Result.Success -> {
                // A null data or null list gives Error(Unexpected), while an empty list gives
                // Success with an empty list; items whose toClient returns null are dropped, so
                // three items with one unmappable yield a list of two.
                it.data.data?.list?.mapNotNull { apiModel ->
                    apiModel.toClient()
                }?.let { data ->
                    Result.Success(data)
                } ?: Result.Error(ApplicationException(ErrorType.Unexpected))
            }
            is Result.Error -> it
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }



    override suspend fun getClientHistory(customer: Int, isCustomer: Boolean, skip: Int): Result<List<ClientHistory>> = safeApiCall {
        remoteDataSource.clientsApi.getClientHistory(customer, isCustomer, skip)
    }.let {
        when (it) {
            is Result.Success -> {
                // Same unwrapping as getClients, using toClient on each history item; a missing
                // data or list is reported as Unexpected rather than as an empty history.
                it.data.data?.list?.mapNotNull { apiModel ->
                    apiModel.toClient()
                }?.let { data ->
                    Result.Success(data)
                } ?: Result.Error(ApplicationException(ErrorType.Unexpected))
            }
            is Result.Error -> it
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }
}
