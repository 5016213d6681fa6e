/*
 * Holds a user's identity and contact fields, with auth as the only reassignable field.
 */
package co.garrarex.serviceprovider.authentication.authentication.data.local.authentication

data class User(
    val id: String,
    val name: String,
    val email: String,
    val phone: String,
    var auth: AuthenticationData
)
