/*
 * Use case that asks the authentication repository to confirm a code sent to a phone while
 * resetting a password.
 */
package co.garrarex.serviceprovider.authentication.authentication.domain.usecases

import co.garrarex.serviceprovider.authentication.authentication.data.repositories.IAuthenticationRepository

import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class ConfirmCodeForgetPasswordByPhoneUseCase(repository: IAuthenticationRepository) :
    BaseUseCase<IAuthenticationRepository>(repository) {
    /**
     * Returns the repository's Result of ForgetPasswordConfirmed as is.
     */
    suspend operator fun invoke(phone: String, code: String) =
        repository.confirmCodeForPhone(phone = phone, code = code)
}
