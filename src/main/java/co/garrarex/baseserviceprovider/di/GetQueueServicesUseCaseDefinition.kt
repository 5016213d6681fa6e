/*
 * Builds a GetQueueServicesUseCase for Koin, passing it the single dependency that scope.get()
 * resolves; nothing from the definition parameters is used.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.useCases.GetQueueServicesUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetQueueServicesUseCaseDefinition : Function2<Scope, DefinitionParameters, GetQueueServicesUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): GetQueueServicesUseCase {
        return GetQueueServicesUseCase(scope.get())
    }
}
