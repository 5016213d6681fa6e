/*
 * Provides Koin with a FreelanceCertificateNumberUseCase wired to the IAccountRepository resolved
 * from the requesting scope.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.account.IAccountRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases.FreelanceCertificateNumberUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FreelanceCertificateNumberUseCaseDefinition : Function2<Scope, DefinitionParameters, FreelanceCertificateNumberUseCase> {
 /**
  * Only the scope is used to build the result, and a missing IAccountRepository binding makes get
  * throw before the use case exists.
  */
 override fun invoke(scope: Scope, it: DefinitionParameters): FreelanceCertificateNumberUseCase =
        FreelanceCertificateNumberUseCase(
            scope.get<IAccountRepository>(),
        )
}
