/*
 * Builds a GetAppointmentServicesUseCase for Koin on top of the IBookingRepository resolved from
 * the requesting scope.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.booking.data.IBookingRepository
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.useCases.GetAppointmentServicesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetAppointmentServicesUseCaseDefinition : Function2<Scope, DefinitionParameters, GetAppointmentServicesUseCase> {
 /**
  * It requests the same interface type as the booking use case, so both get whatever one
  * definition binds to IBookingRepository; definition parameters are not read.
  */
 override fun invoke(scope: Scope, it: DefinitionParameters): GetAppointmentServicesUseCase =
        GetAppointmentServicesUseCase(
            scope.get<IBookingRepository>(),
        )
}
