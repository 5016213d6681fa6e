/*
 * Maps the email, phone_number, sub and unique_name fields of a token payload to properties by
 * name for Gson.
 */
package co.garrarex.serviceprovider.authentication.authentication.data.local.authentication

import com.google.gson.annotations.SerializedName

data class JWTBody(
    @SerializedName("email")
    val email: String,
    @SerializedName("phone_number")
    val phoneNumber: String,
    @SerializedName("sub")
    val sub: String,
    @SerializedName("unique_name")
    val uniqueName: String,
)
