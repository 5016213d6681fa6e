/*
 * Fetches the chair bookings for one date as a list response of ChairBookingResponse. It forwards
 * straight to the chair management repository, with no checks or mapping of its own.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.account.chairs.usecase

import co.garrarex.serviceprovider.baseserviceprovider.features.account.chairs.entity.ChairBookingResponse
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.IChairManagementRepository

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.data.model.BaseListResponse
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class GetChairAppointmentUseCase(repository: IChairManagementRepository) :
    BaseUseCase<IChairManagementRepository>(repository) {
    /**
     * The date string is passed through unchanged, so its format must match what the repository
     * expects. Being suspend, this must run inside a coroutine.
     */
    suspend operator fun invoke(date: String): Result<BaseListResponse<ChairBookingResponse>> {
        return repository.getChairBookingList(date)
    }
}
