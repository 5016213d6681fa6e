/*
 * Forwards a profile image string to the account repository's changeProfileImage and returns its
 * Result as is; unlike the name and email changes, the call carries no user id.
 */
package co.garrarex.baseserviceprovider.modules.account.account.useCases

import co.garrarex.baseserviceprovider.modules.account.IAccountRepository
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileImageResponse

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class ChangeProfileImageUseCase(repository: IAccountRepository)
    : BaseUseCase<IAccountRepository>(repository) {
    suspend operator fun invoke(
        img: String
    ): Result<ChangeProfileImageResponse> {
        return repository.changeProfileImage(img)
    }
}
