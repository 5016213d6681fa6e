/*
 * Exposes the repository's getAllGeneralCenterTypes as a suspending invoke operator, so callers
 * run it as useCase() inside a coroutine.
 */
package co.garrarex.baseserviceprovider.modules.centertype.usecases

import co.garrarex.baseserviceprovider.modules.centertype.data.ICenterTypeRepository

import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class GetAllGeneralCenterTypesUseCase(repository: ICenterTypeRepository) :
    BaseUseCase<ICenterTypeRepository>(repository) {
    suspend operator fun invoke() = repository.getAllGeneralCenterTypes()
}
