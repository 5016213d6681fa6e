/*
 * Maps a JSON reply with a success flag, a code, an integer remaining block time and a message
 * through Gson keys; code and message are declared nullable, while the flag and block time are
 * not.
 */
package co.garrarex.serviceprovider.authentication.authentication.entities

import com.google.gson.annotations.SerializedName

data class ForgetPasswordPhoneResponse(
    @SerializedName("isSuccess") val isSuccess: Boolean,
    @SerializedName("code") val code: String?,
    @SerializedName("remainingBlockTime") val remainingBlockTime: Int,
    @SerializedName("message") val message: String?
)
