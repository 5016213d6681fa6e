/*
 * Contract for getting and renewing client and user tokens, holding the signed-in user and
 * building a user from an auth response.
 */
package co.garrarex.serviceprovider.authentication.authentication.data.local.authentication

import co.garrarex.serviceprovider.authentication.authentication.entities.UserAuthResponse

interface IAuthenticationManager {
    fun getApplicationToken(): String?
    fun setApplicationToken(value: String?)

    fun getUserToken(): String?

    var user: User?
    fun isUserLoggedIn(): Boolean

    fun parseToken(authResponse: UserAuthResponse): User
}
