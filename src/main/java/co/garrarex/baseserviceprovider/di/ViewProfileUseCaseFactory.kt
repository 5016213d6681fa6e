/*
 * Koin definition function that builds a ViewProfileUseCase from the account repository in the
 * calling scope.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.account.IAccountRepository
import co.garrarex.baseserviceprovider.modules.account.account.useCases.ViewProfileUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ViewProfileUseCaseFactory : Function2<Scope, DefinitionParameters, ViewProfileUseCase> {
override fun invoke(scope: Scope, it: DefinitionParameters): ViewProfileUseCase {
        // The only dependency is resolved at invocation time, so a missing IAccountRepository
        // binding fails here, when the use case is requested, rather than earlier.
        return ViewProfileUseCase(
          scope.get(clazz = IAccountRepository::class, qualifier = null,
                parameters = null))
    }
}
