/*
 * Koin definition function that creates a ChangeBookingStatusUseCase, injecting the booking
 * repository registered in the calling scope.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.features.booking.bookingDetails.useCases.ChangeBookingStatusUseCase
import co.garrarex.baseserviceprovider.modules.booking.data.IBookingRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChangeBookingStatusUseCaseFactory : Function2<Scope, DefinitionParameters, ChangeBookingStatusUseCase> {
override fun invoke(scope: Scope, it: DefinitionParameters): ChangeBookingStatusUseCase {
        // The repository is looked up by its interface type, so the use case gets whichever
        // binding is registered for IBookingRepository rather than a concrete class chosen here.
        return ChangeBookingStatusUseCase(
          scope.get(clazz = IBookingRepository::class,
                qualifier = null,
                parameters = null))
    }
}
