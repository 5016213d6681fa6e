/*
 * Koin definition that builds ListCustomerRatesViewModel by reflection, calling its first Java
 * constructor with arguments resolved from the scope; the DefinitionParameters passed in go
 * unused.
 */
package co.garrarex.baseserviceprovider.di

import androidx.lifecycle.ViewModel

import co.garrarex.serviceprovider.baseserviceprovider.features.rate.ListCustomerRatesViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

object ListCustomerRatesViewModelDefinition : Function2<Scope, DefinitionParameters, ViewModel> {
    /**
     * Each constructor parameter type must be resolvable from the scope for newInstance to receive
     * a full argument array.
     */
    override fun invoke(scope: Scope, definition: DefinitionParameters): ViewModel = ListCustomerRatesViewModel::class.getFirstJavaConstructor().run {
        newInstance(*getArguments(this, scope)) as ListCustomerRatesViewModel
    }
}
