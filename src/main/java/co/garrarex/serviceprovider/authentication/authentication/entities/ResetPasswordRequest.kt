/*
 * Reset body for Gson: property phone goes out as phoneNumber, and the other two keep their names.
 */
package co.garrarex.serviceprovider.authentication.authentication.entities

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(
    @SerializedName("phoneNumber") val phone: String,
    @SerializedName("newPassword") val newPassword: String,
    @SerializedName("resetPasswordToken") val resetPasswordToken: String
)
