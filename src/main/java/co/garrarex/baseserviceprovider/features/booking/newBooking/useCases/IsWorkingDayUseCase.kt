package co.garrarex.baseserviceprovider.features.booking.newBooking.useCases

import co.garrarex.baseserviceprovider.features.booking.newBooking.entities.WorkingDay
import co.garrarex.baseserviceprovider.modules.booking.data.IBookingRepository

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

/**
 * Whether the provider works on the day of bookingTime, and its hours then.
 */
class IsWorkingDayUseCase(repository: IBookingRepository) : BaseUseCase<IBookingRepository>(repository) {
    suspend operator fun invoke(bookingTime: String): Result<WorkingDay> = repository.isWorkingDay(bookingTime)
}
