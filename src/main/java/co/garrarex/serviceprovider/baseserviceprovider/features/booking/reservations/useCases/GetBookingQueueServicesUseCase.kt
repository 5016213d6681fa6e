/*
 * Wraps the repository's queue-booking fetch as a suspend use case, invoked like a function from a
 * coroutine.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.reservations.useCases

import co.garrarex.baseserviceprovider.modules.booking.data.IBookingRepository
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.reservations.entities.queuebookings.ApiQueueBooking

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class GetBookingQueueServicesUseCase(repository: IBookingRepository):BaseUseCase<IBookingRepository>(repository){

    /**
     * The nullable employee id and date go to the repository as given, and its Result, success or
     * failure, is returned without mapping.
     */
    suspend operator fun invoke(employeeId : Int?, date : String?): Result<List<ApiQueueBooking>> {
        return repository.getQueueBookings(employeeId, date)
    }

}
