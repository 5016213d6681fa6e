/*
 * Exposes the refer repository's history lookup as a use case.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.refer.useCases

import co.garrarex.serviceprovider.baseserviceprovider.modules.refer.data.IReferRepository

import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class GetHistoryUseCase(repository: IReferRepository) :
    BaseUseCase<IReferRepository>(repository) {
    /**
     * Forwards skip unchanged, so any paging meaning belongs to the repository.
     */
    suspend fun getHistory(skip: Int) = repository.getHistory(skip)
}
