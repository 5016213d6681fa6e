/*
 * Creates a GetCenterTypeCategoriesUseCase for Koin by reflection: the constructor's parameter
 * types decide which scope bindings are fetched, so any missing binding fails at creation time.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.centertype.usecases.GetCenterTypeCategoriesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

object CenterTypeGetCenterTypeCategoriesUseCaseFactory: Function2<Scope, DefinitionParameters, GetCenterTypeCategoriesUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): GetCenterTypeCategoriesUseCase {
        // With several constructors, the one used is whichever reflection lists first.
        val ctor = GetCenterTypeCategoriesUseCase::class.getFirstJavaConstructor()
        // Each parameter is fetched from the scope by its type, in the order the constructor
        // declares them, and passed to newInstance in that order.
        val arguments = getArguments(ctor, scope)
        return ctor.newInstance(*arguments) as GetCenterTypeCategoriesUseCase
    }
}
