/*
 * Takes no arguments. It calls the repository's getServiceListWithOffers from a coroutine and
 * returns its result unchanged.
 */
package co.garrarex.baseserviceprovider.modules.services.usecases

import co.garrarex.baseserviceprovider.modules.services.data.IServicesRepository

import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

/**
 * The provider's services that have an offer.
 */
class GetServiceListWithOffersUseCase(repository: IServicesRepository) : BaseUseCase<IServicesRepository>(repository) {
    suspend operator fun invoke() = repository.getServiceListWithOffers()
}
