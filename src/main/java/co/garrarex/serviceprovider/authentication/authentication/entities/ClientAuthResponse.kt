/*
 * Holds a single token string, read from the JSON key token through Gson.
 */
package co.garrarex.serviceprovider.authentication.authentication.entities

import com.google.gson.annotations.SerializedName

data class ClientAuthResponse(
    @SerializedName("token") val token: String
)
