/*
 * Koin definition function that constructs a GetServiceProviderServicesUseCase from the services
 * repository available in the calling scope.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.features.booking.serviceProviderDetails.useCases.GetServiceProviderServicesUseCase
import co.garrarex.baseserviceprovider.modules.services.data.IServicesRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetServiceProviderServicesUseCaseFactory :
        Function2<Scope, DefinitionParameters, GetServiceProviderServicesUseCase> {
    override fun invoke(
            scope: Scope,
            it: DefinitionParameters
    ): GetServiceProviderServicesUseCase {
        // Unlike the booking-detail use cases, this one depends on IServicesRepository, so a scope
        // without that binding cannot build it even if the booking repository is present.
        return GetServiceProviderServicesUseCase(
                scope.get(
                        clazz = IServicesRepository::class,
                        qualifier = null,
                        parameters = null
                )
        )
    }
}
