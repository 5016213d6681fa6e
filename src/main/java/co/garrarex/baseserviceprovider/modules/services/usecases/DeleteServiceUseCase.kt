/*
 * Forwards serviceId to the repository's deleteService from a coroutine and returns whatever
 * result comes back.
 */
package co.garrarex.baseserviceprovider.modules.services.usecases

import co.garrarex.baseserviceprovider.modules.services.data.IServicesRepository

import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

/**
 * Deletes a service.
 */
class DeleteServiceUseCase(repository: IServicesRepository) : BaseUseCase<IServicesRepository>(repository) {
    suspend operator fun invoke(serviceId: Int) = repository.deleteService(serviceId)
}
