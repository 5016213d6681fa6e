/*
 * A callable use case: invoking it suspends and returns whatever the repository's
 * getCenterTypeServiceProvider returns, adding nothing of its own, so it must be called from a
 * coroutine.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.centertype.usecases

import co.garrarex.baseserviceprovider.modules.centertype.data.ICenterTypeRepository

import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

/**
 * The signed-in provider's own center types (its business types).
 */
class GetCenterTypeServiceProvider(repository: ICenterTypeRepository) :
    BaseUseCase<ICenterTypeRepository>(repository) {
    suspend operator fun invoke() = repository.getCenterTypeServiceProvider()
}
