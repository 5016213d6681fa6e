/*
 * Supplies Koin with a DeletePauseTimeForEmployeeUseCase built by reflection. As a Function2 of
 * scope and definition parameters, it can stand where a definition lambda goes. Each call reads
 * the class's first Java constructor and asks the scope for one value per parameter type.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.account.employees.useCases.DeletePauseTimeForEmployeeUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

internal object DeletePauseTimeForEmployeeUseCaseFactory : Function2<Scope, DefinitionParameters, DeletePauseTimeForEmployeeUseCase> {
    // Builds the use case through its first constructor, resolving every argument from the scope
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeletePauseTimeForEmployeeUseCase {
        val constructor = DeletePauseTimeForEmployeeUseCase::class.getFirstJavaConstructor()
        val arguments = getArguments(constructor, scope)
        return constructor.newInstance(*arguments) as DeletePauseTimeForEmployeeUseCase
    }
}
