/*
 * Creates a GetAllGeneralCenterTypesUseCase for Koin by reflection, so its dependencies are
 * whatever its constructor declares and changing that constructor needs no edit here.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.centertype.usecases.GetAllGeneralCenterTypesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

object CenterTypeGetAllGeneralCenterTypesUseCaseFactory: Function2<Scope, DefinitionParameters, GetAllGeneralCenterTypesUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): GetAllGeneralCenterTypesUseCase {
        // With several constructors, the one used is whichever reflection lists first.
        val ctor = GetAllGeneralCenterTypesUseCase::class.getFirstJavaConstructor()
        // getArguments resolves each constructor parameter type from the scope in declaration
        // order; newInstance then receives them spread as the call arguments.
        val arguments = getArguments(ctor, scope)
        return ctor.newInstance(*arguments) as GetAllGeneralCenterTypesUseCase
    }
}
