/*
 * Exposes the booking repository's available-chairs lookup as an invokable suspend use case.
 * Callers pass an ApiGetChairsRequest from a coroutine and receive the repository's Result of
 * AvailableChairsResponse unchanged.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.useCases

import co.garrarex.baseserviceprovider.modules.booking.data.IBookingRepository
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.availablechairs.request.ApiGetChairsRequest
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.availablechairs.response.AvailableChairsResponse

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class GetChairsUseCase(repository: IBookingRepository) :
    BaseUseCase<IBookingRepository>(repository) {
    /**
     * Forwards the request as it is; no filtering or mapping happens here.
     */
    suspend operator fun invoke(request: ApiGetChairsRequest): Result<AvailableChairsResponse> {
        return repository.getAvailableChairs(request)
    }
}
