/*
 * Sends the whole edited Service, as received, to the repository's editService from a coroutine,
 * then returns the repository's result unchanged.
 */
package co.garrarex.baseserviceprovider.modules.services.usecases

import co.garrarex.baseserviceprovider.modules.services.data.IServicesRepository
import co.garrarex.baseserviceprovider.modules.services.domain.Service
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

/**
 * Saves the changes to an existing service.
 */
class EditServiceUseCase(repository: IServicesRepository) : BaseUseCase<IServicesRepository>(repository) {
    suspend operator fun invoke(service: Service) = repository.editService(service)
}
