/*
 * Creates a DeleteServiceUseCase through reflection so that Koin can supply it without a
 * hand-written call. It does this by taking the first Java constructor and filling its parameters
 * from the scope.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.services.usecases.DeleteServiceUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

internal object DeleteServiceUseCaseDefinition: (Scope, DefinitionParameters) -> DeleteServiceUseCase {
    override fun invoke( scope: Scope, params: DefinitionParameters ): DeleteServiceUseCase {
        val constructor = DeleteServiceUseCase::class.getFirstJavaConstructor()
        // Each parameter is looked up in the scope by its type, so every type the constructor
        // needs must be defined in Koin.
        val arguments = getArguments( constructor, scope)
        return constructor.newInstance(*arguments) as DeleteServiceUseCase
    }
}
