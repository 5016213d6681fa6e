/*
 * Use case that reports whether a user is logged in, as decided by the repository.
 */
package co.garrarex.serviceprovider.authentication.authentication.domain.usecases

import co.garrarex.serviceprovider.authentication.authentication.data.repositories.IAuthenticationRepository

import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class IsUserLoggedInUseCase(repository: IAuthenticationRepository) :
    BaseUseCase<IAuthenticationRepository>(repository) {
    /**
     * Unlike the other use cases here, this is not suspend and returns a plain Boolean.
     */
    operator fun invoke() =
        repository.isUserLoggedIn()
}
