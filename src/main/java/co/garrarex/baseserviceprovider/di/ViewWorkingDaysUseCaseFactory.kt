/*
 * Constructs ViewWorkingDaysUseCase over the IWorkingDaysRepository resolved from the Koin scope.
 * DeleteWorkingDayUseCaseFactory injects the same repository type, so listing and deleting working
 * days go through one binding.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.account.IWorkingDaysRepository
import co.garrarex.baseserviceprovider.modules.account.workingDays.useCases.ViewWorkingDaysUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ViewWorkingDaysUseCaseFactory : Function2<Scope, DefinitionParameters, ViewWorkingDaysUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ViewWorkingDaysUseCase {
        return ViewWorkingDaysUseCase(scope.get(IWorkingDaysRepository::class.java))
    }
}
