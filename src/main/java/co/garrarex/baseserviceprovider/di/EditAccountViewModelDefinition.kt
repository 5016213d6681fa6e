/*
 * Creates an EditAccountViewModel for Koin from the name and email change use cases resolved in
 * the scope.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.features.account.accountSettings.editAccountSettings.EditAccountViewModel
import co.garrarex.baseserviceprovider.modules.account.account.useCases.ChangeProfileEmailUseCase
import co.garrarex.baseserviceprovider.modules.account.account.useCases.ChangeProfileNameUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// EditAccountViewModel
internal object EditAccountViewModelDefinition : Function2<Scope, DefinitionParameters, EditAccountViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EditAccountViewModel {

        // Each use case comes from its own Koin definition; the name use case is passed first and
        // the email use case second, matching the constructor order, and the view model cannot be
        // built if either lookup fails.
        val changeProfileNameUseCase = scope.get<ChangeProfileNameUseCase>()
        val changeProfileEmailUseCase = scope.get<ChangeProfileEmailUseCase>()

        return EditAccountViewModel(changeProfileNameUseCase, changeProfileEmailUseCase)
    }
}
