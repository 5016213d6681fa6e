/*
 * Koin definition function that builds an EnableDisablePrivatePlacesUseCase, handing it the
 * account repository resolved from the calling scope.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.account.IAccountRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases.EnableDisablePrivatePlacesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EnableDisablePrivatePlacesUseCaseFactory : Function2<Scope, DefinitionParameters, EnableDisablePrivatePlacesUseCase> {
override fun invoke(scope: Scope, it: DefinitionParameters): EnableDisablePrivatePlacesUseCase {
        // The repository comes from the scope on every invocation, so the use case shares it with
        // other consumers exactly as far as the scope's own definition for IAccountRepository
        // allows.
        return EnableDisablePrivatePlacesUseCase(
          scope.get(clazz = IAccountRepository::class, qualifier = null,
                parameters = null))
    }
}
