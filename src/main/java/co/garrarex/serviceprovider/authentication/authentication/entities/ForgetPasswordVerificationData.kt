/*
 * Pairs a reassignable phone number with a ForgetPasswordRemainingTime, which holds its own mobile
 * string.
 */
package co.garrarex.serviceprovider.authentication.authentication.entities

data class ForgetPasswordVerificationData(
    var phoneNumber: String,
    val remainingTime: ForgetPasswordRemainingTime
)
