/*
 * Lets Koin build EditServiceUseCase by reading its constructor and filling each parameter from
 * the given scope.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.services.usecases.EditServiceUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

/** Builds [EditServiceUseCase] reflectively from its first constructor, resolving arguments from the scope. */
internal object EditServiceUseCaseFactory : Function2<Scope, DefinitionParameters, EditServiceUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EditServiceUseCase {
        // Which constructor is first is up to Java reflection, so adding another constructor can
        // change which one is used here.
        val constructor = EditServiceUseCase::class.getFirstJavaConstructor()
        val arguments = getArguments(constructor, scope)
        // Exceptions thrown by the constructor surface wrapped in InvocationTargetException, as
        // with any reflective newInstance call.
        return constructor.newInstance(*arguments) as EditServiceUseCase
    }
}
