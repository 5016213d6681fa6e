/*
 * Carries a mobile number and a password under the JSON keys mobileNumber and password, with no
 * defaults.
 */
package co.garrarex.serviceprovider.authentication.authentication.entities

import com.google.gson.annotations.SerializedName

data class MobileNumberLoginRequest (
    @SerializedName("mobileNumber")
    val mobileNumber: String,
    @SerializedName("password")
    val password: String
)
