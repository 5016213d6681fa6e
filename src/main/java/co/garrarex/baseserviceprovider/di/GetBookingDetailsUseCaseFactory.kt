/*
 * Koin definition function that produces a GetBookingDetailsUseCase backed by the scope's booking
 * repository.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.features.booking.bookingDetails.useCases.GetBookingDetailsUseCase
import co.garrarex.baseserviceprovider.modules.booking.data.IBookingRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetBookingDetailsUseCaseFactory : Function2<Scope, DefinitionParameters, GetBookingDetailsUseCase> {
override fun invoke(scope: Scope, it: DefinitionParameters): GetBookingDetailsUseCase {
        // The use case's single dependency is resolved by interface with no qualifier or
        // parameters, so any registered IBookingRepository implementation can be swapped in
        // without touching this factory.
        return GetBookingDetailsUseCase(
          scope.get(clazz = IBookingRepository::class, qualifier = null,
                parameters = null))
    }
}
