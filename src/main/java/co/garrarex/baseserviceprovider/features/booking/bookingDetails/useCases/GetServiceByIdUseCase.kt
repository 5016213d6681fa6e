/*
 * Fetches one service by id from the repository and returns the Result as is; unlike the sibling
 * use cases it is a named method, not an invoke operator, so callers call getServiceById.
 */
package co.garrarex.baseserviceprovider.features.booking.bookingDetails.useCases

import co.garrarex.baseserviceprovider.modules.booking.data.IBookingRepository
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.Service
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class GetServiceByIdUseCase(repository: IBookingRepository) : BaseUseCase<IBookingRepository>(repository) {

    suspend fun getServiceById(serviceId: Int):Result<Service>{
        return repository.getServiceById(serviceId)
    }

}
