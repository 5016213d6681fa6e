/*
 * Exposes offer creation as a callable object: invoking it with an Offer suspends and returns
 * whatever addOffer on the constructor's repository returns.
 */
package co.garrarex.baseserviceprovider.modules.offer.usecases

import co.garrarex.baseserviceprovider.modules.offer.domain.Offer
import co.garrarex.serviceprovider.baseserviceprovider.modules.offer.data.IOfferRepository
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class AddOfferUseCase(repository: IOfferRepository) : BaseUseCase<IOfferRepository>(repository) {

    suspend operator fun invoke(offer: Offer) = repository.addOffer(offer)
}
