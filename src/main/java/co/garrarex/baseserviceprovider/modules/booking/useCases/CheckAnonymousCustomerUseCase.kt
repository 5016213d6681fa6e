/*
 * Passes a check for an anonymous user by phone number to the booking repository and returns the
 * repository's Result unchanged.
 */
package co.garrarex.baseserviceprovider.modules.booking.useCases

import co.garrarex.baseserviceprovider.modules.booking.data.IBookingRepository
import co.garrarex.baseserviceprovider.modules.booking.entities.response.CheckAnonymousUserResponse

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.data.model.BaseResponse
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class CheckAnonymousCustomerUseCase(repository: IBookingRepository) :
    BaseUseCase<IBookingRepository>(repository) {
    /**
     * As a suspend operator, callers write useCase(phone) from a coroutine, and this adds no
     * mapping or error handling of its own.
     */
    suspend operator fun invoke(phoneNumber: String): Result<BaseResponse<CheckAnonymousUserResponse>> =
        repository.checkAnonymousUser(phoneNumber)
}
