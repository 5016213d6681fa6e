/*
 * Loads past reservations one page at a time: skip is handed to
 * IBookingRepository.getPreviousReservations unchanged, and its Result, success or failure, is
 * returned without mapping or caching.
 */
package co.garrarex.baseserviceprovider.features.booking.reservations.useCases

import co.garrarex.baseserviceprovider.features.booking.reservations.entities.Reservation
import co.garrarex.baseserviceprovider.modules.booking.data.IBookingRepository
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class GetPreviousReservationsUseCase(repository: IBookingRepository) :
    BaseUseCase<IBookingRepository>(repository) {
    suspend fun getPreviousReservations(skip: Int): Result<List<Reservation>> {
        return repository.getPreviousReservations(skip)
    }
}
