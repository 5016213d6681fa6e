/*
 * Packs a user id and a new name into a ChangeProfileNameRequest and passes it to the account
 * repository, returning the repository's Result as the caller's outcome.
 */
package co.garrarex.baseserviceprovider.modules.account.account.useCases

import co.garrarex.baseserviceprovider.modules.account.IAccountRepository
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileDataResponse
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileNameRequest

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class ChangeProfileNameUseCase(repository: IAccountRepository)
    : BaseUseCase<IAccountRepository>(repository) {
    suspend operator fun invoke(
        userId: String,
        name: String
    ): Result<ChangeProfileDataResponse> {
        // userId goes first and name second into the request constructor; both are strings, so
        // swapping them would still compile.
        return repository.changeProfileName(ChangeProfileNameRequest(userId, name))
    }
}
