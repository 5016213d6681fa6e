/*
 * Use case that asks the authentication repository to send a password reset message to an email
 * address.
 */
package co.garrarex.serviceprovider.authentication.authentication.domain.usecases

import co.garrarex.serviceprovider.authentication.authentication.data.repositories.IAuthenticationRepository

import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class SendForgetPasswordEmailUseCase(repository: IAuthenticationRepository) :
    BaseUseCase<IAuthenticationRepository>(repository) {
    /**
     * Returns the repository's Result of ForgetPasswordByEmailResponse directly.
     */
    suspend operator fun invoke(email: String) =
        repository.forgetPasswordViaEmail(email = email)
}
