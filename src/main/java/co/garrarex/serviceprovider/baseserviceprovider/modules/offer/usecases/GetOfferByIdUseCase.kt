/*
 * Calling an instance like a function fetches a single offer by id from the repository.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.offer.usecases

import co.garrarex.serviceprovider.baseserviceprovider.modules.offer.data.IOfferRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.offer.entities.Offer

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class GetOfferByIdUseCase(repository: IOfferRepository) :
        BaseUseCase<IOfferRepository>(repository) {
    /**
     * The repository's Result is returned as is, so callers handle both success and error from the
     * repository itself.
     */
    suspend operator fun invoke(id: Int): Result<Offer> = repository.getOfferById(id)
}
