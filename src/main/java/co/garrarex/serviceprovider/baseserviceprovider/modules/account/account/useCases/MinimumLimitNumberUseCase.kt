/*
 * Reads the minimum limit as an Int through get and writes it through update, which takes a
 * String; both calls suspend and forward to the repository.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases

import co.garrarex.baseserviceprovider.modules.account.IAccountRepository
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileDataStatus

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class MinimumLimitNumberUseCase(repository: IAccountRepository) :
	BaseUseCase<IAccountRepository>(repository) {
	suspend fun get(): Result<Int> {
		return repository.getMinimumLimitNumber()
	}

	/**
	 * The text reaches the repository unparsed, so any check that it is a number happens there.
	 */
	suspend fun update(newCertificateNumber: String): Result<ChangeProfileDataStatus> {
		return repository.updateMinimumLimitNumber(newCertificateNumber)
	}
}
