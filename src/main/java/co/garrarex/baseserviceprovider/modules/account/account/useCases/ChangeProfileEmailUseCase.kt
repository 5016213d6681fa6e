/*
 * Wraps a caller's user id and new email into a ChangeProfileEmailRequest and hands it to the
 * account repository as a suspend call, returning the repository's Result unchanged.
 */
package co.garrarex.baseserviceprovider.modules.account.account.useCases

import co.garrarex.baseserviceprovider.modules.account.IAccountRepository
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileDataResponse
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileEmailRequest

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class ChangeProfileEmailUseCase(repository: IAccountRepository)
    : BaseUseCase<IAccountRepository>(repository) {
    suspend operator fun invoke(
        userId: String,
        email: String
    ): Result<ChangeProfileDataResponse> {
        // The request is built by position with userId first and email second; both are strings,
        // so swapping them would still compile.
        return repository.changeProfileEmail(ChangeProfileEmailRequest(userId, email))
    }
}
