/*
 * Holds a user's role together with their access and refresh tokens.
 */
package co.garrarex.serviceprovider.authentication.authentication.data.local.authentication

data class AuthenticationData(
    val role: String,
    val accessToken: String,
    val refreshToken: String,
)
