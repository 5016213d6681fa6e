/*
 * Loads a customer's rates from the remote reviews API and converts them to domain Rate objects.
 * safeApiCall yields a Result, and the run block takes the payload's nested list and maps each
 * entry with toRate.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.rates.data

import co.garrarex.baseserviceprovider.common.data.local.IBaseServiceProviderLocalDataSource
import co.garrarex.baseserviceprovider.common.data.remote.IBaseServiceProviderRemoteDataSource
import co.garrarex.serviceprovider.baseserviceprovider.modules.rates.entities.Rate
import co.garrarex.serviceprovider.baseserviceprovider.modules.rates.entities.toRate

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseRepository
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType

class RatesRepository(baseServiceProviderLocalDataSource: IBaseServiceProviderLocalDataSource,
                      baseServiceProviderRemoteDataSource: IBaseServiceProviderRemoteDataSource) :
        BaseRepository<IBaseServiceProviderLocalDataSource, IBaseServiceProviderRemoteDataSource>(
                baseServiceProviderLocalDataSource,
                baseServiceProviderRemoteDataSource),
        IRatesRepository {
    override suspend fun getCustomerRates(id: String): Result<List<Rate>> = safeApiCall {
        // Only id varies between calls; "1" and "id desc" are sent with every request.
        this.remoteDataSource.reviewsApi.getCustomerRates(id, "1", "id desc")
    }.run {
        // Error results pass through untouched, and any other Result subtype becomes an Unexpected
        // error.
        when (this) {
            is Result.Success -> Result.Success(this.data.data?.list?.map {
                it.toRate()
            } ?: return@run Result.Error(ApplicationException(ErrorType.Unexpected)))
            is Result.Error -> this
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }

    }

}
