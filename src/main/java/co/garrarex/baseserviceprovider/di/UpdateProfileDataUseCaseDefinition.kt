/*
 * Creates an UpdateProfileDataUseCase for Koin, wrapping the account repository resolved from the
 * invoking scope.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.account.IAccountRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases.UpdateProfileDataUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// UpdateProfileDataUseCase
internal object UpdateProfileDataUseCaseDefinition : Function2<Scope, DefinitionParameters, UpdateProfileDataUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): UpdateProfileDataUseCase {

        // Resolved through IAccountRepository like the other profile use cases, so profile updates
        // go through the same bound repository implementation.
        val repository = scope.get<IAccountRepository>()
        return UpdateProfileDataUseCase(repository)
    }
}
