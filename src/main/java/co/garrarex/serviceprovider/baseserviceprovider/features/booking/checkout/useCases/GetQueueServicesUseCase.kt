/*
 * Loads queue services for an employee and a list of service ids by handing both straight to the
 * booking repository.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.useCases

import co.garrarex.baseserviceprovider.modules.booking.data.IBookingRepository
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.queueservices.response.QueueService

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class GetQueueServicesUseCase(repository: IBookingRepository) :
    BaseUseCase<IBookingRepository>(repository) {
    /**
     * employeeID may be null; the null goes to the repository as is, with no check here.
     */
    suspend operator fun invoke(employeeID: Int?, services: List<Int>): Result<List<QueueService>> =
        repository.getQueueServices(employeeID, services)
}
