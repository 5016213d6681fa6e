/*
 * Builds an AddWorkingDaysUseCase for Koin by resolving its one repository dependency from the
 * scope that asks for it.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.account.IWorkingDaysRepository
import co.garrarex.baseserviceprovider.modules.account.workingDays.useCases.AddWorkingDaysUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddWorkingDaysUseCaseDefinition : Function2<Scope, DefinitionParameters, AddWorkingDaysUseCase> {
 /**
  * Any definition parameters given at the call site go unread; if the scope cannot resolve an
  * IWorkingDaysRepository, Koin's get throws instead.
  */
 override fun invoke(scope: Scope, it: DefinitionParameters): AddWorkingDaysUseCase =
        AddWorkingDaysUseCase(
            scope.get<IWorkingDaysRepository>(),
        )
}
