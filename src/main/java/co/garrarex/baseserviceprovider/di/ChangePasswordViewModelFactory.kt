/*
 * Supplies ChangePasswordViewModel instances to Koin by resolving a ChangePasswordUseCase from the
 * calling scope and wrapping it in the view model.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.features.account.accountSettings.password.ChangePasswordViewModel
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases.ChangePasswordUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChangePasswordViewModelFactory : Function2<Scope, DefinitionParameters, ChangePasswordViewModel> {
    /**
     * Each invoke builds a fresh view model. Whether Koin reuses it afterwards depends on how this
     * definition is registered.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ChangePasswordViewModel {
        val changePasswordUseCase: ChangePasswordUseCase = scope.get(ChangePasswordUseCase::class.java)
        return ChangePasswordViewModel(changePasswordUseCase)
    }
}
