/*
 * Gives Koin a GetVouchersUseCase built around the IBookingRepository resolved from the requesting
 * scope, so voucher lookups share the repository binding used by the other booking use cases.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.booking.data.IBookingRepository
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.useCases.GetVouchersUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val BookingModuleGetVouchersUseCaseDefinition: Function2<Scope, DefinitionParameters, GetVouchersUseCase> = {
    scope: Scope, parametersHolder: DefinitionParameters ->
    GetVouchersUseCase(
            scope.get<IBookingRepository>()
    )
}
