/*
 * Use case that asks the authentication repository to send a password reset code to a phone.
 */
package co.garrarex.serviceprovider.authentication.authentication.domain.usecases

import co.garrarex.serviceprovider.authentication.authentication.data.repositories.IAuthenticationRepository

import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class GetForgetPasswordCodeByPhoneUseCase(repository: IAuthenticationRepository) :
    BaseUseCase<IAuthenticationRepository>(repository) {
    /**
     * The phone value is passed as the repository's mobile argument.
     */
    suspend operator fun invoke(phone: String) =
        repository.forgetPasswordViaPhoneVerify(mobile = phone)
}
