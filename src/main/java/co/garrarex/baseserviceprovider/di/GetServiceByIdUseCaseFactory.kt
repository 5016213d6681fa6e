/*
 * Koin definition function that creates a GetServiceByIdUseCase wired to the booking repository
 * from the calling scope.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.features.booking.bookingDetails.useCases.GetServiceByIdUseCase
import co.garrarex.baseserviceprovider.modules.booking.data.IBookingRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetServiceByIdUseCaseFactory : Function2<Scope, DefinitionParameters, GetServiceByIdUseCase> {
override fun invoke(scope: Scope, it: DefinitionParameters): GetServiceByIdUseCase {
        // This reads from the booking repository, not the services repository, so the use case
        // sees whatever IBookingRepository binding the scope holds.
        return GetServiceByIdUseCase(
          scope.get(clazz = IBookingRepository::class, qualifier = null,
                parameters = null))
    }
}
