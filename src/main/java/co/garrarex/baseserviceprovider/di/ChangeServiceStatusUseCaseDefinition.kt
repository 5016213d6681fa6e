/*
 * Builds a ChangeServiceStatusUseCase for Koin by reflection: it takes the first Java constructor
 * of the class, resolves that constructor's parameters from the given scope and then invokes it.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.services.usecases.ChangeServiceStatusUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

internal object ChangeServiceStatusUseCaseDefinition: (Scope, DefinitionParameters) -> ChangeServiceStatusUseCase {
    override fun invoke( scope: Scope, params: DefinitionParameters ): ChangeServiceStatusUseCase {
        val constructor = ChangeServiceStatusUseCase::class.getFirstJavaConstructor()
        // The arguments come back in constructor parameter order, so spreading them into
        // newInstance lines each one up with its position.
        val arguments = getArguments( constructor, scope)
        return constructor.newInstance(*arguments) as ChangeServiceStatusUseCase
    }
}
