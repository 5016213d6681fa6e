/*
 * Updates the profile's Arabic and English names and its email in one repository call, returning
 * the repository's Result.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases

import co.garrarex.baseserviceprovider.modules.account.IAccountRepository
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeNameEmailRequest
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileDataResponse

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class UpdateProfileDataUseCase(repository: IAccountRepository) :
	BaseUseCase<IAccountRepository>(repository) {
	suspend operator fun invoke(
		email: String, arName: String, enName: String?
	): Result<ChangeProfileDataResponse> {
		// The request takes arName, enName and email in that order, while invoke takes email
		// first; a null enName is passed through as null.
		return repository.changeProfileNameEmail(ChangeNameEmailRequest(arName, enName, email))
	}
}
