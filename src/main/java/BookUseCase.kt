import co.garrarex.baseserviceprovider.features.booking.newBooking.entities.BookingDetails
import co.garrarex.baseserviceprovider.features.booking.newBooking.entities.BookingRequest
import co.garrarex.baseserviceprovider.modules.booking.data.IBookingRepository

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class BookUseCase (repository : IBookingRepository) : BaseUseCase<IBookingRepository>(repository) {
    /**
     * The request is handed to the repository unchanged, null included, and its result is returned
     * as is.
     */
    suspend operator fun invoke(bookingRequest: BookingRequest?) : Result<BookingDetails> =
        repository.book(bookingRequest)
}
