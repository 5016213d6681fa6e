/*
 * Builds a ChangePasswordRequest from an id and the old and new passwords, then hands it to the
 * repository and returns its Result without inspecting it.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases

import co.garrarex.baseserviceprovider.modules.account.IAccountRepository
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangePasswordRequest
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileDataResponse

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class ChangePasswordUseCase(repository: IAccountRepository) : BaseUseCase<IAccountRepository>(repository) {
	suspend operator fun invoke(
		id: String, oldPassword: String, newPassword: String
	): Result<ChangeProfileDataResponse> {
		// The request takes the arguments in the same order: id, old password, then new password.
		return repository.changePassword(ChangePasswordRequest(id, oldPassword, newPassword))
	}
}
