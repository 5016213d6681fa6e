/*
 * Gson body pairing a phone number with a code, keyed phone and code.
 */
package co.garrarex.serviceprovider.authentication.authentication.entities

import com.google.gson.annotations.SerializedName

data class VerifyPhoneRequest(
    @SerializedName("phone") val phone: String,
    @SerializedName("code") val code: String
)
