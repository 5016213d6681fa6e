package co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases

import co.garrarex.baseserviceprovider.modules.account.IAccountRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.entities.SendVatCertificate
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.entities.SetVatCertificateRequest

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class SendVatCertificateNumberUseCase(repository: IAccountRepository) :
	BaseUseCase<IAccountRepository>(repository) {
	/**
	 * The arguments fill the request fields; a blank certificate number arrives as null and is sent
	 * as null.
	 */
	suspend operator fun invoke(certificateNumber: String?, vatValue: Int): Result<SendVatCertificate> {
		return repository.setVatCertificateNumber(SetVatCertificateRequest(certificateNumber, vatValue))
	}
}
