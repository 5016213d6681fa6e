/*
 * Maps a JSON reply with a success flag, a reset password token and a message through Gson keys;
 * only message is declared nullable.
 */
package co.garrarex.serviceprovider.authentication.authentication.entities

import com.google.gson.annotations.SerializedName

data class ForgetPasswordConfirmPhoneResponse(
    @SerializedName("isSuccess") val isSuccess: Boolean,
    @SerializedName("resetPasswordToken") val resetPasswordToken: String,
    @SerializedName("message") val message: String?
)
