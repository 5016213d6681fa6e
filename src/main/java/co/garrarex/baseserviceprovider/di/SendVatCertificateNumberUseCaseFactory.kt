/*
 * Supplies SendVatCertificateNumberUseCase with the IAccountRepository from the Koin scope.
 * GetServiceProviderVatUseCaseFactory depends on the same repository binding, so changing that
 * binding affects both VAT use cases.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.account.IAccountRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases.SendVatCertificateNumberUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SendVatCertificateNumberUseCaseFactory : Function2<Scope, DefinitionParameters, SendVatCertificateNumberUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): SendVatCertificateNumberUseCase {
        return SendVatCertificateNumberUseCase(scope.get(IAccountRepository::class.java))
    }
}
