package co.garrarex.serviceprovider.authentication.authentication.data.repositories

import co.garrarex.serviceprovider.authentication.authentication.entities.ForgetPasswordByEmailResponse
import co.garrarex.serviceprovider.authentication.authentication.entities.ForgetPasswordConfirmed
import co.garrarex.serviceprovider.authentication.authentication.entities.ForgetPasswordRemainingTime
import co.garrarex.serviceprovider.authentication.authentication.entities.RegisterResponse

import com.calridex.basecleanarchitecture.base.platform.IBaseRepository

/**
 * Every operation except isUserLoggedIn suspends and returns a Result; isUserLoggedIn is
 * synchronous, so it can be called outside a coroutine.
 */
interface IAuthenticationRepository : IBaseRepository {
    /**
     * A successful login carries Unit, so the caller gets no data back, only success or failure.
     */
    suspend fun emailLogin(email: String, password: String): com.calridex.basecleanarchitecture.Result<Unit>

    /**
     * Same contract as emailLogin, keyed by mobile number; use cases pass their phone argument
     * here as mobile.
     */
    suspend fun mobileNumberLogin(
        mobile: String,
        password: String
    ): com.calridex.basecleanarchitecture.Result<Unit>


    /**
     * Unlike the logins, a successful registration returns a RegisterResponse to the caller.
     */
    suspend fun register(
        name: String,
        email: String,
        phone: String,
        password: String
    ): com.calridex.basecleanarchitecture.Result<RegisterResponse>

    /**
     * [forgetPasswordViaEmail] we can reset a password via [email]
     * returns [ForgetPasswordByEmailResponse] as [com.calridex.basecleanarchitecture.Result]
     * */
    suspend fun forgetPasswordViaEmail(email: String): com.calridex.basecleanarchitecture.Result<ForgetPasswordByEmailResponse>

    /**
     * [forgetPasswordViaPhoneVerify] we can reset a password via it's [mobile]

     * */
    suspend fun forgetPasswordViaPhoneVerify(mobile: String): com.calridex.basecleanarchitecture.Result<ForgetPasswordRemainingTime>

    /**
     * [confirmCodeForPhone] we can confirm sent code, and if successful, we will return [ForgetPasswordConfirmed]
     * */
    suspend fun confirmCodeForPhone(
        phone: String,
        code: String
    ): com.calridex.basecleanarchitecture.Result<ForgetPasswordConfirmed>

    /**
     * [setPassword] we can set new password for [phone] using [resetPasswordToken] and [newPassword]
     *
     * */
    suspend fun setPassword(
        phone: String,
        newPassword: String,
        resetPasswordToken: String
    ): com.calridex.basecleanarchitecture.Result<Unit>

    /**
     * [verifyPhone] we will verify phone-number using [phone] and [code]
     * */
    suspend fun verifyPhone(
        phone: String,
        code: String
    ): com.calridex.basecleanarchitecture.Result<Unit>

    /**
     * Check if user is logged in or not
     * */
    fun isUserLoggedIn(): Boolean
}
