/*
 * Looks the service up through the repository's getServiceById from a coroutine and returns that
 * result unchanged.
 */
package co.garrarex.baseserviceprovider.modules.services.usecases

import co.garrarex.baseserviceprovider.modules.services.data.IServicesRepository

import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

/**
 * One service with its category, employees and offer.
 */
class GetServiceDetailsUseCase(repository: IServicesRepository) : BaseUseCase<IServicesRepository>(repository) {
    suspend operator fun invoke(serviceId: Int) = repository.getServiceById(serviceId)
}
