/*
 * Exposes offer deletion as a callable object that forwards both ids to the constructor's
 * repository.
 */
package co.garrarex.baseserviceprovider.modules.offer.usecases

import co.garrarex.serviceprovider.baseserviceprovider.modules.offer.data.IOfferRepository
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class DeleteOfferUseCase(repository: IOfferRepository) :
    BaseUseCase<IOfferRepository>(repository) {

    /**
     * A null serviceId is passed on to deleteOffer unchanged.
     */
    suspend operator fun invoke(offerId: Int, serviceId: Int?) =
        repository.deleteOffer(offerId, serviceId)
}
