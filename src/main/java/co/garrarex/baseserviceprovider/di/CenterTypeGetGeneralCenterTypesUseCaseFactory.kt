/*
 * Creates a GetGeneralCenterTypesUseCase for Koin by reflection, so its dependencies come straight
 * from its constructor's parameter types rather than an explicit call.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.centertype.usecases.GetGeneralCenterTypesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

object CenterTypeGetGeneralCenterTypesUseCaseFactory: Function2<Scope, DefinitionParameters, GetGeneralCenterTypesUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): GetGeneralCenterTypesUseCase {
        // With several constructors, the one used is whichever reflection lists first.
        val ctor = GetGeneralCenterTypesUseCase::class.getFirstJavaConstructor()
        // Each parameter is resolved from the scope by type, in declaration order, then spread
        // into newInstance; the cast restates the class already known.
        val arguments = getArguments(ctor, scope)
        return ctor.newInstance(*arguments) as GetGeneralCenterTypesUseCase
    }
}
