/*
 * Creates a GetCenterTypeServiceProvider for Koin by reflection, taking the class's first
 * constructor and filling every parameter from the requesting scope, so no argument list is
 * written here.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.modules.centertype.usecases.GetCenterTypeServiceProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

object CenterTypeGetCenterTypeServiceProviderFactory: Function2<Scope, DefinitionParameters, GetCenterTypeServiceProvider> {
    override fun invoke(scope: Scope, params: DefinitionParameters): GetCenterTypeServiceProvider {
        // With several constructors, the one used is whichever reflection lists first.
        val ctor = GetCenterTypeServiceProvider::class.getFirstJavaConstructor()
        // Parameters are resolved by type in declaration order, so two parameters of one type
        // receive the same binding.
        val arguments = getArguments(ctor, scope)
        return ctor.newInstance(*arguments) as GetCenterTypeServiceProvider
    }
}
