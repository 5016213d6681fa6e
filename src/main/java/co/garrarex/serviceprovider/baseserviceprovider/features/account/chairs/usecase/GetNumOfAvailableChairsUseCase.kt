/*
 * Reads the single chair settings record from the chair management repository and returns the
 * repository's Result untouched.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.account.chairs.usecase

import co.garrarex.serviceprovider.baseserviceprovider.features.account.chairs.entity.GetChairsNumResponse
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.IChairManagementRepository

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class GetNumOfAvailableChairsUseCase(repository: IChairManagementRepository) :
    BaseUseCase<IChairManagementRepository>(repository) {
    /**
     * Takes no arguments. As an invoke operator it is called like a function, for example
     * useCase(), from a coroutine.
     */
    suspend operator fun invoke(): Result<GetChairsNumResponse> {
        return repository.getAvailableChairs()
    }
}
