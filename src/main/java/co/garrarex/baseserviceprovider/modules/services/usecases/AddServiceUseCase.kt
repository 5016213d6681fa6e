/*
 * Forwards a Service to the repository's addService from a coroutine, with no checks first, and
 * returns the repository's result unchanged.
 */
package co.garrarex.baseserviceprovider.modules.services.usecases

import co.garrarex.baseserviceprovider.modules.services.data.IServicesRepository
import co.garrarex.baseserviceprovider.modules.services.domain.Service
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

/**
 * Adds a new service.
 */
class AddServiceUseCase(repository: IServicesRepository) : BaseUseCase<IServicesRepository>(repository) {
    suspend operator fun invoke(service: Service) = repository.addService(service)
}
