/*
 * Builds a CreateVoucherViewModel by reflection for Koin. It takes the class's first Java
 * constructor, resolves one argument per constructor parameter from the given scope, then invokes
 * that constructor. The definition parameters passed in are not used.
 */
package co.garrarex.baseserviceprovider.di

import androidx.lifecycle.ViewModel

import co.garrarex.serviceprovider.baseserviceprovider.features.vouchers.createVoucher.CreateVoucherViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

object CreateVoucherViewModelDefinition : (Scope, DefinitionParameters) -> ViewModel {
    override fun invoke(scope: Scope, it: DefinitionParameters): ViewModel = run {
        val constructor = CreateVoucherViewModel::class.getFirstJavaConstructor()
        val parameters = getArguments(constructor, scope)
        constructor.newInstance(*parameters) as CreateVoucherViewModel
    }
}
