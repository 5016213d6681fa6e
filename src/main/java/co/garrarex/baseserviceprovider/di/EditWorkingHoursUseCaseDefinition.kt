/*
 * Builds an EditWorkingHoursUseCase for Koin, injecting the IWorkingDaysRepository found in the
 * requesting scope.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.account.IWorkingDaysRepository
import co.garrarex.baseserviceprovider.modules.account.workingDays.useCases.EditWorkingHoursUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EditWorkingHoursUseCaseDefinition : Function2<Scope, DefinitionParameters, EditWorkingHoursUseCase> {
 /**
  * The lookup is by the interface type, so whichever definition is bound to IWorkingDaysRepository
  * decides the implementation; call-site parameters go unread.
  */
 override fun invoke(scope: Scope, it: DefinitionParameters): EditWorkingHoursUseCase =
        EditWorkingHoursUseCase(
            scope.get<IWorkingDaysRepository>(),
        )
}
