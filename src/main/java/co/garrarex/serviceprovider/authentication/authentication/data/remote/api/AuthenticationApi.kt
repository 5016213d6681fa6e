/*
 * Declares the Retrofit contract for account login, registration, phone verification, password
 * recovery by phone or email, client authorization and token refresh. Each method is a suspend
 * call returning the raw Retrofit Response around a BaseResponse envelope, so an HTTP error status
 * arrives as a non-successful Response with a null body rather than an exception, while transport
 * failures throw. Client credentials travel as ClientId, ClientSecret, GrantType and Scope headers
 * whose defaults come from APIS.Headers. Each method carries a runtime-retained marker that names
 * the token the request should carry.
 */
package co.garrarex.serviceprovider.authentication.authentication.data.remote.api

import co.garrarex.serviceprovider.authentication.authentication.data.remote.APIS
import co.garrarex.serviceprovider.authentication.authentication.data.remote.annotation.ApplicationAuthentication
import co.garrarex.serviceprovider.authentication.authentication.data.remote.annotation.NoAuthentication
import co.garrarex.serviceprovider.authentication.authentication.entities.ClientAuthResponse
import co.garrarex.serviceprovider.authentication.authentication.entities.EmailLoginRequest
import co.garrarex.serviceprovider.authentication.authentication.entities.ForgetPasswordByEmailRequest
import co.garrarex.serviceprovider.authentication.authentication.entities.ForgetPasswordByEmailResponse
import co.garrarex.serviceprovider.authentication.authentication.entities.ForgetPasswordConfirmPhoneResponse
import co.garrarex.serviceprovider.authentication.authentication.entities.ForgetPasswordPhoneResponse
import co.garrarex.serviceprovider.authentication.authentication.entities.MobileNumberLoginRequest
import co.garrarex.serviceprovider.authentication.authentication.entities.RefreshTokenRequest
import co.garrarex.serviceprovider.authentication.authentication.entities.RegisterRequest
import co.garrarex.serviceprovider.authentication.authentication.entities.RegisterResponse
import co.garrarex.serviceprovider.authentication.authentication.entities.ResetPasswordRequest
import co.garrarex.serviceprovider.authentication.authentication.entities.ResetPasswordResponse
import co.garrarex.serviceprovider.authentication.authentication.entities.UserAuthResponse
import co.garrarex.serviceprovider.authentication.authentication.entities.VerifyPhoneRequest

import com.calridex.basecleanarchitecture.base.data.model.BaseResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Paths are absolute, so Retrofit sends them to that host whatever base URL the instance was built
 * with; only forgetPasswordViaEmail takes its address at call time.
 */
interface AuthenticationApi {

    /**
     * Query parameters are appended in declaration order, so phone "5551234" and code "9876" give
     * PhoneNumber=5551234&code=9876&appId= followed by VALUE_APP_ID as text; unlike the POST calls
     * it sends no client credential headers.
     */
    @ApplicationAuthentication
    @GET("https://api.identity.example/api/v1/Account/forgetPasswordViaPhoneNumber/confirmPhone")
    suspend fun confirmCodeForForgetPasswordViaPhone(
        @Query("PhoneNumber") phone: String,
        @Query("code") code: String,
        @Query("appId") appId: Int = APIS.Headers.VALUE_APP_ID,
    ): Response<BaseResponse<ForgetPasswordConfirmPhoneResponse>>

    /**
     * Callers normally pass only the body, because Kotlin fills the default header values before
     * the Retrofit proxy is invoked; passing an explicit value overrides that header for this one
     * call only.
     */
    @ApplicationAuthentication
    @POST("https://api.identity.example/api/v1/Account/emailLogin")
    suspend fun emailLogin(
        @Body emailLoginRequest: EmailLoginRequest,
        @Header("ClientId") clientId: String = APIS.Headers.VALUE_CLIENT_ID,
        @Header("ClientSecret") clientSecret: String = APIS.Headers.VALUE_CLIENT_SECRET,
        @Header("GrantType") grantType: String = APIS.Headers.VALUE_GRANT_TYPE,
        @Header("Scope") scope: String = APIS.Headers.VALUE_USER_TOKEN_SCOPE
    ): Response<BaseResponse<UserAuthResponse>>

    @ApplicationAuthentication
    @POST
    suspend fun forgetPasswordViaEmail(
        @Body forgetPasswordByEmailRequest: ForgetPasswordByEmailRequest,
        @Header("ClientId") clientId: String = APIS.Headers.VALUE_CLIENT_ID,
        @Header("ClientSecret") clientSecret: String = APIS.Headers.VALUE_CLIENT_SECRET,
        @Header("GrantType") grantType: String = APIS.Headers.VALUE_GRANT_TYPE,
        @Header("Scope") scope: String = APIS.Headers.VALUE_USER_TOKEN_SCOPE,
        @Url url: String = APIS.Authentication.URL_FORGET_PASSWORD_EMAIL()
    ): Response<BaseResponse<ForgetPasswordByEmailResponse>>

    /**
     * Takes only the phone and the app id as query parameters and, like the confirm call, sends no
     * client credential headers.
     */
    @ApplicationAuthentication
    @GET("https://api.identity.example/api/v1/Account/forgetPasswordViaPhoneNumber/verifyPhone")
    suspend fun forgetPasswordViaPhoneVerify(
        @Query("PhoneNumber") phone: String,
        @Query("appId") appId: Int = APIS.Headers.VALUE_APP_ID,
    ): Response<BaseResponse<ForgetPasswordPhoneResponse>>

    /**
     * The only endpoint marked NoAuthentication and the only one requesting VALUE_APP_TOKEN_SCOPE;
     * it has no body and sends its credentials purely as headers.
     */
    @NoAuthentication
    @POST("https://api.identity.example/api/v1/Authorization/clientAuth")
    suspend fun getClientAuth(
        @Header("ClientId") clientId: String = APIS.Headers.VALUE_CLIENT_ID,
        @Header("ClientSecret") clientSecret: String = APIS.Headers.VALUE_CLIENT_SECRET,
        @Header("GrantType") grantType: String = APIS.Headers.VALUE_GRANT_TYPE,
        @Header("Scope") scope: String = APIS.Headers.VALUE_APP_TOKEN_SCOPE
    ): Response<BaseResponse<ClientAuthResponse>>

    /**
     * Same header set and response type as emailLogin, differing only in the request body and the
     * path.
     */
    @ApplicationAuthentication
    @POST("https://api.identity.example/api/v1/Account/mobileNumberLogin")
    suspend fun mobileNumberLogin(
        @Body mobileNumberLoginRequest: MobileNumberLoginRequest,
        @Header("ClientId") clientId: String = APIS.Headers.VALUE_CLIENT_ID,
        @Header("ClientSecret") clientSecret: String = APIS.Headers.VALUE_CLIENT_SECRET,
        @Header("GrantType") grantType: String = APIS.Headers.VALUE_GRANT_TYPE,
        @Header("Scope") scope: String = APIS.Headers.VALUE_USER_TOKEN_SCOPE
    ): Response<BaseResponse<UserAuthResponse>>

    /**
     * Sends the refresh token in the body with the user token scope and, like the login calls,
     * yields a UserAuthResponse.
     */
    @ApplicationAuthentication
    @POST("https://api.identity.example/api/v1/Authorization/refreshToken")
    suspend fun refreshToken(
        @Body refreshTokenRequest: RefreshTokenRequest,
        @Header("ClientId") clientId: String = APIS.Headers.VALUE_CLIENT_ID,
        @Header("ClientSecret") clientSecret: String = APIS.Headers.VALUE_CLIENT_SECRET,
        @Header("GrantType") grantType: String = APIS.Headers.VALUE_GRANT_TYPE,
        @Header("Scope") scope: String = APIS.Headers.VALUE_USER_TOKEN_SCOPE
    ): Response<BaseResponse<UserAuthResponse>>

    /**
     * Returns a RegisterResponse, a different type from the UserAuthResponse that the login,
     * refresh and verify calls return.
     */
    @ApplicationAuthentication
    @POST("https://api.identity.example/api/v1/Account/customer/register")
    suspend fun register(
        @Body registerRequest: RegisterRequest,
        @Header("ClientId") clientId: String = APIS.Headers.VALUE_CLIENT_ID,
        @Header("ClientSecret") clientSecret: String = APIS.Headers.VALUE_CLIENT_SECRET,
        @Header("GrantType") grantType: String = APIS.Headers.VALUE_GRANT_TYPE,
        @Header("Scope") scope: String = APIS.Headers.VALUE_USER_TOKEN_SCOPE
    ): Response<BaseResponse<RegisterResponse>>

    /**
     * Sends only the body, with no client credential headers and no app id query parameter.
     */
    @ApplicationAuthentication
    @POST("https://api.identity.example/api/v1/Account/forgetPasswordViaPhoneNumber/resetPassword")
    suspend fun resetPassword(
        @Body resetPasswordRequest: ResetPasswordRequest
    ): Response<BaseResponse<ResetPasswordResponse>>

    /**
     * Returns the same UserAuthResponse type as the login calls, so its result can be handled by
     * the same code path as a login.
     */
    @ApplicationAuthentication
    @POST("https://api.identity.example/api/v1/Account/customer/verify")
    suspend fun verifyPhone(
        @Body verifyPhoneRequest: VerifyPhoneRequest,
        @Header("ClientId") clientId: String = APIS.Headers.VALUE_CLIENT_ID,
        @Header("ClientSecret") clientSecret: String = APIS.Headers.VALUE_CLIENT_SECRET,
        @Header("GrantType") grantType: String = APIS.Headers.VALUE_GRANT_TYPE,
        @Header("Scope") scope: String = APIS.Headers.VALUE_USER_TOKEN_SCOPE
    ): Response<BaseResponse<UserAuthResponse>>

}
