/*
 * Hands serviceId and the price to editServicePrice from a coroutine. The price stays a String,
 * since no parsing happens here.
 */
package co.garrarex.baseserviceprovider.modules.services.usecases

import co.garrarex.baseserviceprovider.modules.services.data.IServicesRepository

import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

/**
 * Sets a service's price.
 */
class EditServicePriceUseCase(repository: IServicesRepository) : BaseUseCase<IServicesRepository>(repository) {
    suspend operator fun invoke(serviceId: Int, price: String) = repository.editServicePrice(serviceId, price)
}
