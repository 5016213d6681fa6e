/*
 * Gives Koin the recipe for an EditWorkingHourViewModel, built around an EditWorkingHoursUseCase
 * resolved from the same scope.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.account.workingDays.useCases.EditWorkingHoursUseCase
import co.garrarex.serviceprovider.baseserviceprovider.features.account.accountSettings.workingDays.editWorkingHour.EditWorkingHourViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EditWorkingHourViewModelDefinition : Function2<Scope, DefinitionParameters, EditWorkingHourViewModel> {
 /**
  * The use case is looked up by its concrete type, so a definition for EditWorkingHoursUseCase
  * must be registered, or get throws when the view model is requested.
  */
 override fun invoke(scope: Scope, it: DefinitionParameters): EditWorkingHourViewModel =
        EditWorkingHourViewModel(
            scope.get<EditWorkingHoursUseCase>(),
        )
}
