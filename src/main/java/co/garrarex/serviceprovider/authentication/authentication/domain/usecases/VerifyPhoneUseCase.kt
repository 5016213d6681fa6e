/*
 * Use case that verifies a phone number with a received code through the authentication
 * repository.
 */
package co.garrarex.serviceprovider.authentication.authentication.domain.usecases

import co.garrarex.serviceprovider.authentication.authentication.data.repositories.IAuthenticationRepository

import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class VerifyPhoneUseCase(repository: IAuthenticationRepository) :
    BaseUseCase<IAuthenticationRepository>(repository) {
    /**
     * Returns the repository's Result of Unit, so success carries no data.
     */
    suspend operator fun invoke(phone: String, code: String) =
        repository.verifyPhone(phone = phone, code = code)
}
