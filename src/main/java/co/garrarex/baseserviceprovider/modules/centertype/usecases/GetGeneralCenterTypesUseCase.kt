/*
 * Turns the repository's getGeneralCenterTypes into a suspending invoke operator; its result
 * passes through untouched, so callers see the repository's own type.
 */
package co.garrarex.baseserviceprovider.modules.centertype.usecases

import co.garrarex.baseserviceprovider.modules.centertype.data.ICenterTypeRepository

import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class GetGeneralCenterTypesUseCase(repository: ICenterTypeRepository) :
    BaseUseCase<ICenterTypeRepository>(repository) {
    suspend operator fun invoke() = repository.getGeneralCenterTypes()
}
