/*
 * Use case that logs in with email and password through the authentication repository.
 */
package co.garrarex.serviceprovider.authentication.authentication.domain.usecases

import co.garrarex.serviceprovider.authentication.authentication.data.repositories.IAuthenticationRepository

import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class EmailLoginUseCase(repository: IAuthenticationRepository) :
    BaseUseCase<IAuthenticationRepository>(repository) {
    /**
     * Returns the repository's Result of Unit directly, adding no checks of its own.
     */
    suspend operator fun invoke(email: String, password: String) =
        repository.emailLogin(email = email, password = password)
}
