/*
 * Fetches a list of offers starting at a skip offset by delegating straight to the repository and
 * returning its Result.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.offer.usecases

import co.garrarex.serviceprovider.baseserviceprovider.modules.offer.data.IOfferRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.offer.entities.Offer

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class GetOffersUseCase(repository: IOfferRepository) :
        BaseUseCase<IOfferRepository>(repository) {
    /**
     * No bounds check is done here, so negative or large skip values reach the repository as
     * given.
     */
    suspend fun getOffers(skip: Int): Result<List<Offer>> = repository.getOffers(skip)
}
