/*
 * Use case that sets a new password for a phone number through the authentication repository.
 */
package co.garrarex.serviceprovider.authentication.authentication.domain.usecases

import co.garrarex.serviceprovider.authentication.authentication.data.repositories.IAuthenticationRepository

import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class SetNewPasswordUseCase(repository: IAuthenticationRepository) :
    BaseUseCase<IAuthenticationRepository>(repository) {
    /**
     * All three values are forwarded by name, and the reset token travels beside the new password.
     */
    suspend operator fun invoke(phone: String, newPassword: String, resetPasswordToken: String) =
        repository.setPassword(phone = phone, newPassword = newPassword, resetPasswordToken = resetPasswordToken)
}
