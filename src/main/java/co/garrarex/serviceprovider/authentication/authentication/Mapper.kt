/*
 * Combines a forgot-password phone response with the mobile number it was requested for into a
 * ForgetPasswordRemainingTime.
 */
package co.garrarex.serviceprovider.authentication.authentication

import co.garrarex.serviceprovider.authentication.authentication.entities.ForgetPasswordPhoneResponse
import co.garrarex.serviceprovider.authentication.authentication.entities.ForgetPasswordRemainingTime

object Mapper {
    /**
     * Arguments are positional, so their order must match the ForgetPasswordRemainingTime
     * constructor.
     */
    fun mapToForgetPasswordRemainingTime(
        forgetPasswordPhoneResponse: ForgetPasswordPhoneResponse,
        mobile: String,
    ): ForgetPasswordRemainingTime =
        ForgetPasswordRemainingTime(
            mobile,
            forgetPasswordPhoneResponse.remainingBlockTime,
            forgetPasswordPhoneResponse.message,
            forgetPasswordPhoneResponse.code,
        )
}
