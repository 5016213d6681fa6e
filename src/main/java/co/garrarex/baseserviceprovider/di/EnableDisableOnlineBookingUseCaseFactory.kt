/*
 * Koin definition function that builds an EnableDisableOnlineBookingUseCase on top of the account
 * repository taken from the calling scope.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.account.IAccountRepository
import co.garrarex.baseserviceprovider.modules.account.account.useCases.EnableDisableOnlineBookingUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EnableDisableOnlineBookingUseCaseFactory : Function2<Scope, DefinitionParameters, EnableDisableOnlineBookingUseCase> {
override fun invoke(scope: Scope, it: DefinitionParameters): EnableDisableOnlineBookingUseCase {
        // The lookup has no qualifier, so exactly the unqualified IAccountRepository binding is
        // used; a missing binding makes the lookup fail and no use case is built.
        return EnableDisableOnlineBookingUseCase(
          scope.get(clazz = IAccountRepository::class, qualifier = null,
                parameters = null))
    }
}
