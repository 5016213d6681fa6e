/*
 * Koin definition function that creates a ToggleBookingWizardBookingUseCase, injecting the account
 * repository held by the calling scope.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.account.IAccountRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases.ToggleBookingWizardBookingUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ToggleBookingWizardBookingUseCaseFactory : Function2<Scope, DefinitionParameters, ToggleBookingWizardBookingUseCase> {
override fun invoke(scope: Scope, it: DefinitionParameters): ToggleBookingWizardBookingUseCase {
        // The repository is fetched by interface type without a qualifier, so this use case and
        // the other account use cases resolve the same IAccountRepository binding.
        return ToggleBookingWizardBookingUseCase(
          scope.get(clazz = IAccountRepository::class, qualifier = null,
                parameters = null))
    }
}
