/*
 * Sends a chair settings record to the repository for update. It returns a Result with a Unit
 * payload, so no updated record comes back to the caller.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.account.chairs.usecase

import co.garrarex.serviceprovider.baseserviceprovider.features.account.chairs.entity.GetChairsNumResponse
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.IChairManagementRepository

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class UpdateChairsInfoUseCase(repository: IChairManagementRepository) :
    BaseUseCase<IChairManagementRepository>(repository) {
    /**
     * Accepts the same type that GetNumOfAvailableChairsUseCase returns, so a fetched record can
     * be modified and sent back whole.
     */
    suspend operator fun invoke(
        getChairsNumResponse: GetChairsNumResponse
    ): Result<Unit> {
        return repository.updateChairsInfo(
            getChairsNumResponse
        )
    }
}
