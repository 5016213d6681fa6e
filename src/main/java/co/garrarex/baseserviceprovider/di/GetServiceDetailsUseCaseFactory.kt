/*
 * Constructs GetServiceDetailsUseCase for Koin: find its first constructor, resolve each parameter
 * from the scope, then invoke it reflectively.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.services.usecases.GetServiceDetailsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

/** Builds [GetServiceDetailsUseCase] reflectively from its first constructor, resolving arguments from the scope. */
internal object GetServiceDetailsUseCaseFactory : Function2<Scope, DefinitionParameters, GetServiceDetailsUseCase> {
    /**
     * Everything the use case needs must already be resolvable from scope, because the
     * DefinitionParameters argument is ignored and cannot supply values.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetServiceDetailsUseCase {
        val constructor = GetServiceDetailsUseCase::class.getFirstJavaConstructor()
        val arguments = getArguments(constructor, scope)
        // newInstance returns Any, so the cast restores the concrete type declared as this
        // function's result.
        return constructor.newInstance(*arguments) as GetServiceDetailsUseCase
    }
}
