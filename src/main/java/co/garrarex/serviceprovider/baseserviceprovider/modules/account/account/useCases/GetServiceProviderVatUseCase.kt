/*
 * Suspending read of the VAT data that returns the repository's Result<VatCertificate>, in which
 * the certificate number and the VAT value may each be null.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases

import co.garrarex.baseserviceprovider.modules.account.IAccountRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.entities.VatCertificate

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class GetServiceProviderVatUseCase(repository: IAccountRepository) :
	BaseUseCase<IAccountRepository>(repository) {
	suspend operator fun invoke(): Result<VatCertificate> {
		return repository.getVatCertificateNumber()
	}
}
