/*
 * Forwards a booking id and a status string, such as the "Closed" or "Cancelled" names the details
 * screen sends, to the repository's cancelBooking and returns its Result unchanged.
 */
package co.garrarex.baseserviceprovider.features.booking.bookingDetails.useCases

import co.garrarex.baseserviceprovider.modules.booking.data.IBookingRepository
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class ChangeBookingStatusUseCase(
    repository: IBookingRepository
) : BaseUseCase<IBookingRepository>(repository) {

    suspend operator fun invoke(bookingId: Int, bookingStatus: String): Result<Unit> {
        return repository.cancelBooking(bookingId, bookingStatus)
    }
}
