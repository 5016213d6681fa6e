/*
 * Use case that logs in with a phone number and password through the authentication repository.
 */
package co.garrarex.serviceprovider.authentication.authentication.domain.usecases

import co.garrarex.serviceprovider.authentication.authentication.data.repositories.IAuthenticationRepository

import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class PhoneLoginUseCase(repository: IAuthenticationRepository) :
    BaseUseCase<IAuthenticationRepository>(repository) {
    /**
     * The phone value is passed as the repository's mobile argument.
     */
    suspend operator fun invoke(phone: String, password: String) =
        repository.mobileNumberLogin(mobile = phone, password = password)
}
