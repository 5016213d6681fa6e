/*
 * Produces a GetServiceListUseCase for Koin without naming its dependencies. The first Java
 * constructor is found by reflection, and its parameters are then resolved from the scope by their
 * types.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.services.usecases.GetServiceListUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

internal object GetServiceListUseCaseDefinition: (Scope, DefinitionParameters) -> GetServiceListUseCase {
    override fun invoke( scope: Scope, params: DefinitionParameters ): GetServiceListUseCase {
        val constructor = GetServiceListUseCase::class.getFirstJavaConstructor()
        // This array lines up one-to-one with the constructor's parameters, and it is spread into
        // newInstance below.
        val arguments = getArguments( constructor, scope)
        return constructor.newInstance(*arguments) as GetServiceListUseCase
    }
}
