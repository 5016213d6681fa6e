/*
 * Gives Koin a GetChairsUseCase built around the IBookingRepository resolved from the requesting
 * scope, so chair lookups go through whatever repository binding that scope holds.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.booking.data.IBookingRepository
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.useCases.GetChairsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val BookingModuleGetChairsUseCaseDefinition: Function2<Scope, DefinitionParameters, GetChairsUseCase> = {
    scope: Scope, parametersHolder: DefinitionParameters ->
    GetChairsUseCase(
            scope.get<IBookingRepository>()
    )
}
