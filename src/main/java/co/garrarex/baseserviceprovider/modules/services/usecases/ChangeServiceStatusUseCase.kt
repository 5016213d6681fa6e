/*
 * Passes serviceId and the requested status to the repository's changeStatus from a coroutine,
 * then returns its result unchanged.
 */
package co.garrarex.baseserviceprovider.modules.services.usecases

import co.garrarex.baseserviceprovider.modules.services.data.IServicesRepository

import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

/**
 * Activates (true) or deactivates (false) a service.
 */
class ChangeServiceStatusUseCase(repository: IServicesRepository) : BaseUseCase<IServicesRepository>(repository) {
    suspend operator fun invoke(serviceId: Int, newStatus: Boolean) = repository.changeStatus(serviceId, newStatus)
}
