/*
 * Creates a GetServiceEmployeesUseCase for Koin without naming its dependencies. Each invoke reads
 * the first constructor that Java reflection lists and fills every parameter by looking up its
 * type in the scope, so a new constructor parameter needs a matching definition somewhere in Koin.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.employee.usecases.GetServiceEmployeesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

internal object GetServiceEmployeesUseCaseFactory : Function2<Scope, DefinitionParameters, GetServiceEmployeesUseCase> {
    // Builds the use case through its first constructor, resolving every argument from the scope
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetServiceEmployeesUseCase {
        val constructor = GetServiceEmployeesUseCase::class.getFirstJavaConstructor()
        val arguments = getArguments(constructor, scope)
        return constructor.newInstance(*arguments) as GetServiceEmployeesUseCase
    }
}
