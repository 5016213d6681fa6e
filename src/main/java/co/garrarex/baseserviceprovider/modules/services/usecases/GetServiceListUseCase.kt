/*
 * Forwards the general center type id to getServiceList from a coroutine. The contents of the list
 * come from the repository.
 */
package co.garrarex.baseserviceprovider.modules.services.usecases

import co.garrarex.baseserviceprovider.modules.services.data.IServicesRepository

import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

/**
 * The provider's services of one general center type.
 */
class GetServiceListUseCase(repository: IServicesRepository) : BaseUseCase<IServicesRepository>(repository) {
    suspend operator fun invoke(generalCenterTypeId: Int) = repository.getServiceList(generalCenterTypeId)
}
