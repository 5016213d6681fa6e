/*
 * Creates an AddAddressViewModel for Koin, filling its three constructor arguments with
 * scope.get(), each resolved by the parameter type the constructor declares.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.features.account.accountSettings.address.AddAddressViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddAddressViewModelDefinition : Function2<Scope, DefinitionParameters, AddAddressViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): AddAddressViewModel {
        return AddAddressViewModel(scope.get(), scope.get(), scope.get())
    }
}
