/*
 * Exposes booking as a callable use case: each invoke overload passes its request straight to the
 * injected booking repository's book method and returns that call's Result, one for domain booking
 * entities and one for the API request and response types.
 */
package co.garrarex.baseserviceprovider.features.booking.newBooking.useCases

import co.garrarex.baseserviceprovider.features.booking.newBooking.entities.BookingDetails
import co.garrarex.baseserviceprovider.features.booking.newBooking.entities.BookingRequest
import co.garrarex.baseserviceprovider.modules.booking.data.IBookingRepository
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.bookingresponse.ApiBookingDetailsResponse
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingrequest.ApiBookingRequest

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

/**
 * The constructor argument goes to BaseUseCase, and the repository used below is reached through
 * it.
 */
class BookUseCase (repository : IBookingRepository) : BaseUseCase<IBookingRepository>(repository) {
    /**
     * The request is handed to the repository unchanged, and its result is returned as is.
     */
    suspend operator fun invoke(bookingRequest: BookingRequest) : Result<BookingDetails> =
        repository.book(bookingRequest)

    /**
     * Chosen by argument type, so an ApiBookingRequest yields an ApiBookingDetailsResponse result,
     * again with no mapping or checks.
     */
    suspend operator fun invoke(bookingRequest: ApiBookingRequest): Result<ApiBookingDetailsResponse> =
        repository.book(bookingRequest)
}
