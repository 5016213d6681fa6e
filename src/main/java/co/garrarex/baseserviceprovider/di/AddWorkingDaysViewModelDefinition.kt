/*
 * Creates the AddWorkingDaysViewModel for Koin, handing it the AddWorkingDaysUseCase that the same
 * scope resolves.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.features.account.accountSettings.workingDays.addWorkingDay.AddWorkingDaysViewModel
import co.garrarex.baseserviceprovider.modules.account.workingDays.useCases.AddWorkingDaysUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddWorkingDaysViewModelDefinition : Function2<Scope, DefinitionParameters, AddWorkingDaysViewModel> {
 /**
  * Each call resolves the use case again, and whether the view model gets a shared or a fresh
  * instance depends on how that use case is registered.
  */
 override fun invoke(scope: Scope, it: DefinitionParameters): AddWorkingDaysViewModel =
        AddWorkingDaysViewModel(
            scope.get<AddWorkingDaysUseCase>(),
        )
}
