/*
 * Keeps the client token and the signed-in user in shared preferences and renews either token over
 * the network once it has expired. Callers get token strings already prefixed with "Bearer ". A
 * missing or expired stored value triggers a blocking refresh call, and the result is saved before
 * it is returned. The stored user carries the refresh token that renews the user token. parseToken
 * rebuilds that user from the claims of each new access token.
 */
package co.garrarex.serviceprovider.authentication.authentication.data.local.authentication

import co.garrarex.serviceprovider.authentication.authentication.data.remote.IAuthenticationRemoteDataSource
import co.garrarex.serviceprovider.authentication.authentication.entities.ClientAuthResponse
import co.garrarex.serviceprovider.authentication.authentication.entities.RefreshTokenRequest
import co.garrarex.serviceprovider.authentication.authentication.entities.UserAuthResponse
import com.calridex.basecleanarchitecture.base.data.local.SharedPreferencesInterface
import com.auth0.android.jwt.JWT
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class AuthenticationManager(
    private val sharedPreferences: SharedPreferencesInterface,
    private val authenticationRemoteDataSource: IAuthenticationRemoteDataSource,
    private val gson: Gson,
) : IAuthenticationManager {
    companion object {
        private const val APPLICATION_ACCESS_TOKEN = "application-access-token"
        private const val USER = "user"
        private const val LOCATION_SAVED = "location-saved"
    }

    override fun getApplicationToken(): String? {
        var token = sharedPreferences.getString(APPLICATION_ACCESS_TOKEN)
        if (token == null || isTokenExpired(token)) {
            token = getNewApplicationToken()
        }
        // Null only when no stored token was usable and the fetch failed.
        return token?.let { "Bearer $it" }
    }

    override fun setApplicationToken(value: String?) {
        // The !! makes a null value throw NullPointerException, even though the interface accepts
        // String?.
        sharedPreferences.putString(APPLICATION_ACCESS_TOKEN, value!!)
    }

    /**
     * Null when no user or access token is stored or the refresh fails. Otherwise it returns the
     * current or renewed token with the Bearer prefix.
     */
    override fun getUserToken() =
        user?.auth?.accessToken?.let {
            val token = if (isTokenExpired(it)) getNewUserToken() else it
            token?.let {
                "Bearer $token"
            }
        }

    /**
     * Stored as one object under the USER key. isUserLoggedIn depends only on this read being
     * non-null.
     */
    override var user: User?
        get() = sharedPreferences.getObject(USER, User::class) as User?
        set(value) {
            sharedPreferences.putObject(USER, value)
        }

    override fun isUserLoggedIn() = user != null


    /**
     * The claims sub, unique_name, email and phone_number must all be present, or !! throws
     * NullPointerException. Only usr_type falls back to "user".
     */
    override fun parseToken(authResponse: UserAuthResponse): User {
        val jwt = JWT(authResponse.accessToken)
        val id = jwt.getClaim("sub").asString()!!
        val name = jwt.getClaim("unique_name").asString()!!
        val email = jwt.getClaim("email").asString()!!
        val phoneNumber = jwt.getClaim("phone_number").asString()!!
        var userType = jwt.getClaim("usr_type").asString()
        if (userType == null) {
            userType = "user"
        }

        return User(
            id,
            name,
            email,
            phoneNumber,
            AuthenticationData(
                userType,
                authResponse.accessToken,
                authResponse.refreshToken,
            )
        )
    }

    // Allows 25 seconds of leeway on the expiry time
    private fun isTokenExpired(token: String): Boolean {
        // Example: a token whose exp passed 10 seconds ago still counts as valid, while one 30
        // seconds past is treated as expired.
        return JWT(token).isExpired(25)
    }

    /**
     * Blocks the calling thread on Dispatchers.IO until the client auth call returns. A successful
     * body whose data is not a ClientAuthResponse throws ClassCastException.
     */
    private fun getNewApplicationToken(): String? = runBlocking(Dispatchers.IO) {
        val response = authenticationRemoteDataSource.authenticationApi.getClientAuth()
        if (response.isSuccessful) {
            val token =
                response.body()!!.data!!.let {
                    it as ClientAuthResponse
                    setApplicationToken(it.token)
                    it.token
                }
            token
        } else {
            null
        }
    }

    /**
     * Runs on the caller's thread without switching dispatcher. With no stored user it returns
     * null and sends no request.
     */
    private fun getNewUserToken(): String? = runBlocking {
        val user = user ?: return@runBlocking null
        val response = authenticationRemoteDataSource.authenticationApi
            .refreshToken(RefreshTokenRequest(user.auth.refreshToken))
        if (response.isSuccessful) {
            val authResponse = (response.body()!!.data!! as UserAuthResponse)
            // The qualified name is needed because the local val user shadows the property. Saving
            // the parsed user also stores the new refresh token for the next renewal.
            this@AuthenticationManager.user = parseToken(authResponse)
            authResponse.accessToken
        } else {
            null
        }
    }
}
