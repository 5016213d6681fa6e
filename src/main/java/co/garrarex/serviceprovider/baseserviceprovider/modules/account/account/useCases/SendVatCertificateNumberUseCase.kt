package co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases

import co.garrarex.baseserviceprovider.modules.account.IAccountRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.entities.SendVatCertificate
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.entities.SetVatCertificateRequest

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class SendVatCertificateNumberUseCase(repository: IAccountRepository) :
	BaseUseCase<IAccountRepository>(repository) {
	/**
	 * Non-null arguments fill the nullable request fields, so the request never carries null for
	 * certificateNumber or vatValue.
	 */
	suspend operator fun invoke(certificateNumber: String, vatValue: Int): Result<SendVatCertificate> {
		return repository.setVatCertificateNumber(SetVatCertificateRequest(certificateNumber, vatValue))
	}
}
