/*
 * Pairs a phone string with its reset password token, both declared non-null.
 */
package co.garrarex.serviceprovider.authentication.authentication.entities

data class ForgetPasswordConfirmed (
    val phone: String,
    val resetPasswordToken: String
)
