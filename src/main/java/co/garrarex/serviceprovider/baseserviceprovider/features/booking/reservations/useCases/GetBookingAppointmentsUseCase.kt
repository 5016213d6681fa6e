/*
 * Wraps the repository's appointment-booking fetch as a suspend use case that the caller invokes
 * like a function.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.reservations.useCases

import co.garrarex.baseserviceprovider.modules.booking.data.IBookingRepository
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.reservations.entities.appointmentbooking.ApiAppointmentBooking

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class GetBookingAppointmentsUseCase(repository: IBookingRepository):BaseUseCase<IBookingRepository>(repository){

    /**
     * The employee id and date may be null and are passed straight to the repository, whose Result
     * is returned unchanged with no filtering or mapping.
     */
    suspend operator fun invoke(employeeId : Int?, date : String?): Result<List<ApiAppointmentBooking>> {
        return repository.getAppointmentBookings(employeeId, date)
    }
}
