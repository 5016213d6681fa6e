/*
 * Koin definition creating a FirebaseRemoteConfigUseCase that is backed by the account repository
 * rather than a separate config source.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.account.IAccountRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases.FirebaseRemoteConfigUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// FirebaseRemoteConfigUseCase
internal object FirebaseRemoteConfigUseCaseDefinition : Function2<Scope, DefinitionParameters, FirebaseRemoteConfigUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): FirebaseRemoteConfigUseCase {

        // The repository is resolved by interface, so the use case reaches remote config data
        // through whichever account repository the scope binds.
        val repository = scope.get<IAccountRepository>()
        return FirebaseRemoteConfigUseCase(repository)
    }
}
