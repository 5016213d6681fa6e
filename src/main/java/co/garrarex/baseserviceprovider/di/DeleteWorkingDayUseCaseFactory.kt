/*
 * Produces a DeleteWorkingDayUseCase over the IWorkingDaysRepository found in the given Koin
 * scope. The repository is looked up on each invoke, so the use case gets whichever binding that
 * scope holds.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.account.IWorkingDaysRepository
import co.garrarex.baseserviceprovider.modules.account.workingDays.useCases.DeleteWorkingDayUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteWorkingDayUseCaseFactory : Function2<Scope, DefinitionParameters, DeleteWorkingDayUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): DeleteWorkingDayUseCase {
        return DeleteWorkingDayUseCase(scope.get(IWorkingDaysRepository::class.java))
    }
}
