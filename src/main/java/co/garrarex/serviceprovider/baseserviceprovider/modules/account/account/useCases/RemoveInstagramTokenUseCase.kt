/*
 * Asks the repository to remove the stored Instagram token; no arguments are needed, and the
 * InstagramTokenResponse Result comes back unchanged.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases

import co.garrarex.baseserviceprovider.modules.account.IAccountRepository
import co.garrarex.baseserviceprovider.modules.account.account.entities.InstagramTokenResponse

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class RemoveInstagramTokenUseCase(repository: IAccountRepository) : BaseUseCase<IAccountRepository>(
	repository
) {
	suspend operator fun invoke(): Result<InstagramTokenResponse> {
		return repository.removeInstagramToken()
	}
}
