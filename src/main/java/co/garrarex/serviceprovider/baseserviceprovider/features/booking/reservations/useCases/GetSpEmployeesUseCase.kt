/*
 * Wraps the repository's employee-list fetch as a suspend use case, invoked like a function from a
 * coroutine.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.reservations.useCases

import co.garrarex.baseserviceprovider.modules.booking.data.IBookingRepository
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.reservations.entities.ApiSPEmployees

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class GetSpEmployeesUseCase(repository: IBookingRepository):BaseUseCase<IBookingRepository>(repository){

    /**
     * The type value is forwarded unchanged, and the repository's Result is returned as is.
     */
    suspend operator fun invoke(type : Int): Result<List<ApiSPEmployees>> {
        return repository.getSPEmployees(type)
    }
}
