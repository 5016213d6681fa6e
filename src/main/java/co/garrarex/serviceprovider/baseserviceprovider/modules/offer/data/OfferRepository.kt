/*
 * Implements the offer repository against the remote offer API. Each method wraps its API call in
 * safeApiCall and returns an Error result as is. On Success, add and delete discard the response
 * body, while list and fetch convert the response's nested data into entities Offer objects and
 * report ErrorType.Unexpected when that data is missing. Any Result variant other than Success or
 * Error also becomes an Unexpected error.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.offer.data

import co.garrarex.baseserviceprovider.common.data.local.IBaseServiceProviderLocalDataSource
import co.garrarex.baseserviceprovider.common.data.remote.IBaseServiceProviderRemoteDataSource
import co.garrarex.baseserviceprovider.modules.offer.toAddOfferRequest
import co.garrarex.baseserviceprovider.modules.offer.domain.Offer
import co.garrarex.serviceprovider.baseserviceprovider.modules.offer.entities.toOffer

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseRepository
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType

class OfferRepository(
    baseServiceProviderLocalDataSource: IBaseServiceProviderLocalDataSource,
    baseServiceProviderRemoteDataSource: IBaseServiceProviderRemoteDataSource
) : BaseRepository<IBaseServiceProviderLocalDataSource, IBaseServiceProviderRemoteDataSource>(
    baseServiceProviderLocalDataSource,
    baseServiceProviderRemoteDataSource
), IOfferRepository {
    override suspend fun addOffer(offer: Offer): Result<Unit> {
        // The request body is built from the domain Offer by toAddOfferRequest.
        return when (val result = safeApiCall { remoteDataSource.offerApi.addOffer(offer.toAddOfferRequest()) }) {
            is Result.Success -> Result.Success(Unit)
            is Result.Error -> {
                result
            }
            else -> {
                // This branch catches any Result variant that is neither Success nor Error.
                Result.Error(ApplicationException(ErrorType.Unexpected))
            }
        }
    }

    override suspend fun deleteOffer(offerId: Int, serviceId: Int?): Result<Unit> {
        // serviceId may be null and is forwarded to the API as given.
        return when (val result =
            safeApiCall { remoteDataSource.offerApi.deleteOffer(offerId, serviceId) }) {
            is Result.Success -> Result.Success(Unit)
            is Result.Error -> {
                result
            }
            else -> {
                Result.Error(ApplicationException(ErrorType.Unexpected))
            }
        }
    }

    override suspend fun getOffers(skip: Int): Result<List<co.garrarex.serviceprovider.baseserviceprovider.modules.offer.entities.Offer>> {
        return when (val result = safeApiCall { remoteDataSource.offerApi.getOffers(skip) }) {
            is Result.Success -> {
                // A null response data or null list anywhere in this chain leaves offers null.
                // mapNotNull drops any item for which toOffer gives null, so 5 items with 2 that
                // do not convert yield a list of 3.
                val offers = result.data.data?.list?.mapNotNull {
                    it.toOffer()
                }
                // An empty list still counts as success; only a missing list becomes an Unexpected
                // error.
                if (offers != null) Result.Success(offers) else Result.Error(
                    ApplicationException(
                        ErrorType.Unexpected
                    )
                )
            }
            is Result.Error -> {
                result
            }
            else -> {
                Result.Error(ApplicationException(ErrorType.Unexpected))
            }
        }
    }

    override suspend fun getOfferById(id: Int): Result<co.garrarex.serviceprovider.baseserviceprovider.modules.offer.entities.Offer> {
        return when (val result = safeApiCall { remoteDataSource.offerApi.getOfferById(id) }) {
            is Result.Success -> {
                // Null when the response has no data or toOffer gives null, and either case
                // becomes an Unexpected error below.
                val offer = result.data.data?.toOffer()
                if (offer != null) Result.Success(offer) else Result.Error(
                    ApplicationException(
                        ErrorType.Unexpected
                    )
                )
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
