/*
 * Fetches the current profile by calling the account repository's viewProfile with no arguments
 * and returns its Result<ViewProfileResponse> directly, so whatever the repository returns reaches
 * the caller unchanged.
 */
package co.garrarex.baseserviceprovider.modules.account.account.useCases

import co.garrarex.baseserviceprovider.modules.account.IAccountRepository
import co.garrarex.baseserviceprovider.modules.account.account.entities.ViewProfileResponse

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class ViewProfileUseCase(repository: IAccountRepository)
    : BaseUseCase<IAccountRepository>(repository) {
    suspend operator fun invoke(
    ): Result<ViewProfileResponse> {
        return repository.viewProfile()
    }
}
