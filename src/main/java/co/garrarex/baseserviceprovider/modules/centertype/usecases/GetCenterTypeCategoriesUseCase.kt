/*
 * Wraps the repository's category lookup for one center type as a suspending callable use case.
 */
package co.garrarex.baseserviceprovider.modules.centertype.usecases

import co.garrarex.baseserviceprovider.modules.centertype.data.ICenterTypeRepository

import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class GetCenterTypeCategoriesUseCase(repository: ICenterTypeRepository) :
    BaseUseCase<ICenterTypeRepository>(repository) {
    /**
     * The id is forwarded unchanged and unchecked; the repository's result returns as is.
     */
    suspend operator fun invoke(centerTypeId: Int) =
        repository.getCenterTypeCategories(centerTypeId)
}
