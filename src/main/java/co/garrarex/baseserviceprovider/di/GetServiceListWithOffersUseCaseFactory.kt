/*
 * Builds GetServiceListWithOffersUseCase for Koin reflectively, pulling each constructor
 * dependency out of the scope it is given.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.services.usecases.GetServiceListWithOffersUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

/** Builds [GetServiceListWithOffersUseCase] reflectively from its first constructor, resolving arguments from the scope. */
internal object GetServiceListWithOffersUseCaseFactory : Function2<Scope, DefinitionParameters, GetServiceListWithOffersUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetServiceListWithOffersUseCase {
        // The constructor is found again on every call; nothing is cached, so each invocation
        // repeats the reflection lookup.
        val constructor = GetServiceListWithOffersUseCase::class.getFirstJavaConstructor()
        // If any parameter type has no definition visible from this scope, resolution fails here
        // and no instance is created.
        val arguments = getArguments(constructor, scope)
        return constructor.newInstance(*arguments) as GetServiceListWithOffersUseCase
    }
}
