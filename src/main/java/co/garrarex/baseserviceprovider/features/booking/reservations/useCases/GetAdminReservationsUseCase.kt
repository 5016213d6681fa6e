/*
 * Fetches reservations for the admin view by passing the date range, queue flag and employee
 * filter straight to IBookingRepository.getAdminBookings and returning its Result unchanged. Null
 * filters are forwarded as null, with no defaults applied here.
 */
package co.garrarex.baseserviceprovider.features.booking.reservations.useCases

import co.garrarex.baseserviceprovider.features.booking.reservations.entities.Reservation
import co.garrarex.baseserviceprovider.modules.booking.data.IBookingRepository
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class GetAdminReservationsUseCase(repository: IBookingRepository) :
    BaseUseCase<IBookingRepository>(repository) {


    suspend operator fun invoke(
        startDate: String?,
        endDate: String?,
        isQueue: Boolean,
        employeeId: Int?
    ): Result<List<Reservation>> {
        return repository.getAdminBookings(startDate, endDate, isQueue, employeeId)
    }
}
