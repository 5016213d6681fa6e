/*
 * Sends login, registration, phone verification and password reset requests to the remote data
 * source's API, and turns each wrapped BaseResponse into a domain Result. Every call goes through
 * safeApiCall. In the result handling, Result.Error passes through unchanged and any other
 * non-Success variant becomes an Unexpected error. The two logins and phone verification write the
 * user parsed from the response into the local authentication manager before returning Success, so
 * only these paths change the local session. isUserLoggedIn reads that manager directly and makes
 * no request.
 */
package co.garrarex.serviceprovider.authentication.authentication.data.repositories

import co.garrarex.serviceprovider.authentication.authentication.Mapper
import co.garrarex.serviceprovider.authentication.authentication.data.local.IAuthenticationLocalDataSource
import co.garrarex.serviceprovider.authentication.authentication.data.remote.IAuthenticationRemoteDataSource
import co.garrarex.serviceprovider.authentication.authentication.entities.EmailLoginRequest
import co.garrarex.serviceprovider.authentication.authentication.entities.ForgetPasswordByEmailRequest
import co.garrarex.serviceprovider.authentication.authentication.entities.ForgetPasswordByEmailResponse
import co.garrarex.serviceprovider.authentication.authentication.entities.ForgetPasswordConfirmed
import co.garrarex.serviceprovider.authentication.authentication.entities.ForgetPasswordPhoneResponse
import co.garrarex.serviceprovider.authentication.authentication.entities.ForgetPasswordRemainingTime
import co.garrarex.serviceprovider.authentication.authentication.entities.MobileNumberLoginRequest
import co.garrarex.serviceprovider.authentication.authentication.entities.RegisterRequest
import co.garrarex.serviceprovider.authentication.authentication.entities.RegisterResponse
import co.garrarex.serviceprovider.authentication.authentication.entities.ResetPasswordRequest
import co.garrarex.serviceprovider.authentication.authentication.entities.UserAuthResponse
import co.garrarex.serviceprovider.authentication.authentication.entities.VerifyPhoneRequest

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.data.model.BaseResponse
import com.calridex.basecleanarchitecture.base.platform.BaseRepository
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType

import timber.log.Timber

/**
 * @see com.calridex.basecleanarchitecture.base.platform.BaseRepository
 */
class AuthenticationRepository(
    authenticationLocalDataSource: IAuthenticationLocalDataSource,
    authenticationRemoteDataSource: IAuthenticationRemoteDataSource
) : BaseRepository<IAuthenticationLocalDataSource, IAuthenticationRemoteDataSource>(
    authenticationLocalDataSource,
    authenticationRemoteDataSource
), IAuthenticationRepository {

    /**
     * Credentials go into an EmailLoginRequest. Result handling is shared with mobileNumberLogin
     * through handleLoginResult, so both logins store the session the same way.
     */
    override suspend fun emailLogin(email: String, password: String): Result<Unit> {
        val result = safeApiCall {
            remoteDataSource.authenticationApi.emailLogin(
                EmailLoginRequest(
                    email,
                    password
                )
            )
        }

        return handleLoginResult(result)
    }

    /**
     * Same as emailLogin except that the request body is a MobileNumberLoginRequest built from the
     * mobile number.
     */
    override suspend fun mobileNumberLogin(mobile: String, password: String): Result<Unit> {
        val result = safeApiCall {
            remoteDataSource.authenticationApi.mobileNumberLogin(
                MobileNumberLoginRequest(
                    mobile,
                    password
                )
            )
        }

        return handleLoginResult(result)
    }


    /**
     * The mobile number is passed to the handler as well as the response, because the resulting
     * ForgetPasswordRemainingTime is built from both.
     */
    override suspend fun forgetPasswordViaPhoneVerify(mobile: String): Result<ForgetPasswordRemainingTime> =
        safeApiCall {
            remoteDataSource.authenticationApi.forgetPasswordViaPhoneVerify(mobile)
        }.let { result ->
            handleForgetPasswordViaPhoneResult(result, mobile)
        }

    /**
     * On success the server's ForgetPasswordByEmailResponse payload is returned as is; a null
     * payload becomes an Unexpected error.
     */
    override suspend fun forgetPasswordViaEmail(email: String): Result<ForgetPasswordByEmailResponse> =
        safeApiCall {
            remoteDataSource.authenticationApi.forgetPasswordViaEmail(
                ForgetPasswordByEmailRequest(
                    email
                )
            )
        }.let { result ->
            handleForgetPasswordViaEmailResult(result)
        }

    override suspend fun confirmCodeForPhone(
        phone: String,
        code: String
    ): Result<ForgetPasswordConfirmed> =
        safeApiCall {
            // Phone and code are passed as separate arguments rather than wrapped in a request
            // object.
            remoteDataSource.authenticationApi.confirmCodeForForgetPasswordViaPhone(
                phone,
                code
            )
        }.let { result ->
            when (result) {
                is Result.Success -> result.data.data?.let {
                    // The caller's phone is paired with the server's resetPasswordToken, so the
                    // caller has both values setPassword needs.
                    Result.Success(ForgetPasswordConfirmed(phone, it.resetPasswordToken))
                } ?: Result.Error(ApplicationException(ErrorType.Unexpected))

                is Result.Error -> result
                else -> Result.Error(ApplicationException(ErrorType.Unexpected))
            }
        }

    override suspend fun setPassword(
        phone: String,
        newPassword: String,
        resetPasswordToken: String
    ): Result<Unit> =
        safeApiCall {
            // The reset token from confirmCodeForPhone goes with the phone and new password in one
            // ResetPasswordRequest.
            remoteDataSource.authenticationApi.resetPassword(
                ResetPasswordRequest(phone, newPassword, resetPasswordToken)
            )
        }.let {
            // The response payload is never read here, so any Success, even one with null data,
            // becomes Success(Unit).
            when (it) {
                is Result.Success -> Result.Success(Unit)
                is Result.Error -> it
                else -> Result.Error(ApplicationException(ErrorType.Unexpected))
            }
        }

    /**
     * Shared by both logins. The return@run leaves only the run lambda, so the Result.Error
     * becomes the value of the whole branch and the user assignment is skipped.
     */
    private fun handleLoginResult(result: Result<BaseResponse<UserAuthResponse>>): Result<Unit> =
        when (result) {
            is Result.Success -> localDataSource.authenticationManager.run {
                // The user parsed from the response is stored locally before Success is returned,
                // so callers acting on Success find the session already set. A Success whose data
                // is null becomes an Unexpected Result.Error and stores no user.
                user = parseToken(result.data.data ?: return@run Result.Error(ApplicationException(ErrorType.Unexpected)))
                Result.Success(Unit)
            }

            is Result.Error -> result

            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }

    override suspend fun register(
        name: String,
        email: String,
        phone: String,
        password: String
    ): Result<RegisterResponse> =
        safeApiCall {
            // Name, email, phone and password are sent together in one RegisterRequest.
            remoteDataSource.authenticationApi.register(
                RegisterRequest(
                    name,
                    email, phone, password
                )
            )
        }.let {
            // The registration payload is returned to the caller unchanged; a null payload becomes
            // an Unexpected error.
            when (it) {
                is Result.Success -> it.data.data?.let { Result.Success(it) } ?: Result.Error(ApplicationException(ErrorType.Unexpected))
                is Result.Error -> it
                else -> Result.Error(ApplicationException(ErrorType.Unexpected))
            }
        }

    /**
     * Maps a successful forget password via phone [result] to the remaining time for [mobile].
     */
    private fun handleForgetPasswordViaPhoneResult(
        result: Result<BaseResponse<ForgetPasswordPhoneResponse>>,
        mobile: String
    ): Result<ForgetPasswordRemainingTime> =
        when (result) {
            is Result.Success -> {
                // Logs the payload at info level before the null check, so a null payload is
                // logged as the text "null".
                Timber.i(result.data.data.toString())
                // Turning the phone response into remaining time is left to Mapper, which is also
                // given the mobile number.
                result.data.data?.let { Result.Success(Mapper.mapToForgetPasswordRemainingTime(it, mobile)) }
                    ?: Result.Error(ApplicationException(ErrorType.Unexpected))
            }

            is Result.Error -> result
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }

    private fun handleForgetPasswordViaEmailResult(
        result: Result<BaseResponse<ForgetPasswordByEmailResponse>>
    ): Result<ForgetPasswordByEmailResponse> =
        when (result) {
            is Result.Success -> {
                // Same logging as the phone flow: the payload is logged before the null check.
                Timber.i(result.data.data.toString())
                // The payload is not mapped further; only its presence is checked.
                result.data.data?.let { Result.Success(it) } ?: Result.Error(ApplicationException(ErrorType.Unexpected))
            }

            is Result.Error -> result
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }

    /**
     * Verifying the phone also signs the user in: on success the session is stored, as in the
     * login flows.
     */
    override suspend fun verifyPhone(phone: String, code: String): Result<Unit> {
        val result = safeApiCall {
            remoteDataSource.authenticationApi.verifyPhone(
                VerifyPhoneRequest(
                    phone,
                    code
                )
            )
        }

        return when (result) {
            is Result.Error -> result
            is Result.Success -> localDataSource.authenticationManager.run {
                // Unlike handleLoginResult, this return leaves verifyPhone itself. The effect is
                // the same: a null payload returns an Unexpected error and no user is stored.
                user = parseToken(result.data.data ?: return Result.Error(ApplicationException(ErrorType.Unexpected)))
                Result.Success(Unit)
            }

            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    /**
     * Reads only local state. It reflects what the login or verifyPhone paths last stored in the
     * authentication manager.
     */
    override fun isUserLoggedIn(): Boolean =
        localDataSource.authenticationManager.isUserLoggedIn()

}
