/*
 * Wraps a token and its expiry string in an AddInstagramTokenRequest and forwards it to the
 * account repository, returning the repository's Result unchanged.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases

import co.garrarex.baseserviceprovider.modules.account.IAccountRepository
import co.garrarex.baseserviceprovider.modules.account.account.entities.AddInstagramTokenRequest
import co.garrarex.baseserviceprovider.modules.account.account.entities.InstagramTokenResponse

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class AddInstagramTokenUseCase(repository: IAccountRepository) : BaseUseCase<IAccountRepository>(repository) {
	/**
	 * Both arguments go into the request in the order given, and the call suspends until the
	 * repository answers.
	 */
	suspend operator fun invoke(
		token: String,
		expiresIn: String
	): Result<InstagramTokenResponse> {
		return repository.addInstagramToken(AddInstagramTokenRequest(token, expiresIn))
	}
}
