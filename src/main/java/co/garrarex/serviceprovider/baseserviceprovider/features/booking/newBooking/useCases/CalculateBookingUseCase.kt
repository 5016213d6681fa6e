/*
 * Wraps the booking repository's calculateBooking call as an invokable suspend use case. Callers
 * run useCase(request) from a coroutine and get back the repository's Result of
 * BookingCalculationData unchanged.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.useCases

import co.garrarex.baseserviceprovider.modules.booking.data.IBookingRepository
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingCalculation.BookingCalculationData
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingCalculation.NewBookingCalculationRequest

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class CalculateBookingUseCase(repository: IBookingRepository) :
    BaseUseCase<IBookingRepository>(repository) {
    /**
     * Passes the request straight through with no validation or mapping.
     */
    suspend operator fun invoke(body: NewBookingCalculationRequest): Result<BookingCalculationData> {
        return repository.calculateBooking(body)
    }
}
