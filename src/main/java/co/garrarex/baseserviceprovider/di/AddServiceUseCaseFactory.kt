/*
 * Supplies an AddServiceUseCase instance to Koin by reflection, without a hand-written constructor
 * call.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.services.usecases.AddServiceUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

/** Builds [AddServiceUseCase] reflectively from its first constructor, resolving arguments from the scope. */
internal object AddServiceUseCaseFactory : Function2<Scope, DefinitionParameters, AddServiceUseCase> {
    /**
     * The parameters argument is not consulted, so values passed at injection time never reach the
     * constructor.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AddServiceUseCase {
        val constructor = AddServiceUseCase::class.getFirstJavaConstructor()
        // Arguments come back in constructor parameter order, which is why they can be spread
        // directly into newInstance.
        val arguments = getArguments(constructor, scope)
        return constructor.newInstance(*arguments) as AddServiceUseCase
    }
}
