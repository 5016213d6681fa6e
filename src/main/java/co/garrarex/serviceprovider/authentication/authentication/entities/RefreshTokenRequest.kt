/*
 * Request body that Gson serializes with the refresh token under the key refreshToken.
 */
package co.garrarex.serviceprovider.authentication.authentication.entities

import com.google.gson.annotations.SerializedName

data class RefreshTokenRequest(
    @SerializedName("refreshToken") val refreshToken: String
)
