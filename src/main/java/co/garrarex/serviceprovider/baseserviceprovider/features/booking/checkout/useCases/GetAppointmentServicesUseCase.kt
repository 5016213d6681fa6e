/*
 * Fetches the appointment services matching a request by passing it to the booking repository, so
 * the use case can be called like a function through its invoke operator.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.useCases

import co.garrarex.baseserviceprovider.modules.booking.data.IBookingRepository
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.appointmentservices.request.ApiAppointmentServicesRequest
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.appointmentservices.response.ApiAppointmentServices

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class GetAppointmentServicesUseCase (repository: IBookingRepository) :
    BaseUseCase<IBookingRepository>(repository) {
    /**
     * Suspends, so it must run inside a coroutine; the repository's Result comes back unchanged,
     * whether success or failure.
     */
    suspend operator fun invoke(request: ApiAppointmentServicesRequest): Result<List<ApiAppointmentServices>> =
        repository.getAppointmentServices(request)
}
