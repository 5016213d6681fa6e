/*
 * Use case that registers a new account with name, email, phone and password through the
 * authentication repository.
 */
package co.garrarex.serviceprovider.authentication.authentication.domain.usecases

import co.garrarex.serviceprovider.authentication.authentication.data.repositories.IAuthenticationRepository

import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class RegisterUseCase(repository: IAuthenticationRepository) :
    BaseUseCase<IAuthenticationRepository>(repository) {
    /**
     * Forwards all four values by name and returns the repository's Result of RegisterResponse.
     */
    suspend operator fun invoke(name: String, email: String, phone: String, password: String) =
        repository.register(
            name = name,
            email = email,
            phone = phone,
            password = password
        )
}
