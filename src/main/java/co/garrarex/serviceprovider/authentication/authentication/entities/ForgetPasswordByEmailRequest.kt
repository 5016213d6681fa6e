/*
 * Wraps a single non-null email string, with no Gson key annotation.
 */
package co.garrarex.serviceprovider.authentication.authentication.entities

data class ForgetPasswordByEmailRequest (
    val email: String
)
