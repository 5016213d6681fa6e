package co.garrarex.baseserviceprovider.features.booking.newBooking.useCases

import co.garrarex.baseserviceprovider.features.booking.newBooking.entities.Employee
import co.garrarex.baseserviceprovider.modules.booking.data.IBookingRepository

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

/**
 * The employees who give a service, with their free slots, on the day of bookingTime.
 */
class GetEmployeesUseCase(repository: IBookingRepository) : BaseUseCase<IBookingRepository>(repository) {
    suspend operator fun invoke(serviceId: Int?, bookingTime: String): Result<List<Employee>> =
        repository.getEmployees(serviceId, bookingTime)
}
