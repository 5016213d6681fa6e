/*
 * Calls the account repository's logout synchronously; unlike the other use cases here, it neither
 * suspends nor returns a Result.
 */
package co.garrarex.baseserviceprovider.modules.account.account.useCases

import co.garrarex.baseserviceprovider.modules.account.IAccountRepository

import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class LogoutUseCase(repository: IAccountRepository)
    : BaseUseCase<IAccountRepository>(repository) {
    operator fun invoke() {
        // invoke returns Unit, so callers get no outcome to check.
        return repository.logout()
    }
}
