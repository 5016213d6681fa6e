/*
 * Declares the chair management operations: read chair counts, save updated chair info and list
 * bookings for a date. Each suspends and gives its outcome as a Result rather than a bare value.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.account

import co.garrarex.serviceprovider.baseserviceprovider.features.account.chairs.entity.ChairBookingResponse
import co.garrarex.serviceprovider.baseserviceprovider.features.account.chairs.entity.GetChairsNumResponse
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.data.model.BaseListResponse
import com.calridex.basecleanarchitecture.base.platform.IBaseRepository

interface IChairManagementRepository : IBaseRepository {
    suspend fun getAvailableChairs(): Result<GetChairsNumResponse>

    suspend fun updateChairsInfo(getChairsNumResponse: GetChairsNumResponse): Result<Unit>

    suspend fun getChairBookingList(bookingDate: String): Result<BaseListResponse<ChairBookingResponse>>
}
