/*
 * Loads one booking's details by id from the repository and returns the Result as is; since it is
 * an invoke operator, BookingDetailsViewModel calls it as getBookingDetailsUseCase(id) inside a
 * coroutine.
 */
package co.garrarex.baseserviceprovider.features.booking.bookingDetails.useCases

import co.garrarex.baseserviceprovider.modules.booking.data.IBookingRepository
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.bookingresponse.ApiBookingDetailsResponse
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class GetBookingDetailsUseCase(
    repository: IBookingRepository
) : BaseUseCase<IBookingRepository>(repository) {

    suspend operator fun invoke(bookingId: Int): Result<ApiBookingDetailsResponse> {
        return repository.getBookingDetails(bookingId)
    }
}
