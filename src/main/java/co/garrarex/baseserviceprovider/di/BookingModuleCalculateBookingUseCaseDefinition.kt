/*
 * Builds a CalculateBookingUseCase for Koin by taking the IBookingRepository registered in the
 * requesting scope and passing it as the use case's single constructor argument.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.booking.data.IBookingRepository
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.useCases.CalculateBookingUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val BookingModuleCalculateBookingUseCaseDefinition: Function2<Scope, DefinitionParameters, CalculateBookingUseCase> = {
    scope: Scope, parametersHolder: DefinitionParameters ->
    CalculateBookingUseCase(
            scope.get<IBookingRepository>()
    )
}
