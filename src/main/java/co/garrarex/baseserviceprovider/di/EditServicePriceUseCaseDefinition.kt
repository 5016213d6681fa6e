/*
 * Supplies Koin with an EditServicePriceUseCase. It reads the first Java constructor of the class,
 * fetches one value per parameter from the scope and then invokes that constructor.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.services.usecases.EditServicePriceUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

internal object EditServicePriceUseCaseDefinition: (Scope, DefinitionParameters) -> EditServicePriceUseCase {
    override fun invoke( scope: Scope, params: DefinitionParameters ): EditServicePriceUseCase {
        val constructor = EditServicePriceUseCase::class.getFirstJavaConstructor()
        val arguments = getArguments( constructor, scope)
        // newInstance returns Any, so the cast restores the type that the function signature
        // promises.
        return constructor.newInstance(*arguments) as EditServicePriceUseCase
    }
}
