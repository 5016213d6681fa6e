/*
 * Carries an email and a password under the JSON keys email and password; both have defaults, so
 * it can be built with no arguments.
 */
package co.garrarex.serviceprovider.authentication.authentication.entities

import com.google.gson.annotations.SerializedName

data class EmailLoginRequest(
    @SerializedName("email")
    val email: String = "",
    @SerializedName("password")
    val password: String = ""
)
