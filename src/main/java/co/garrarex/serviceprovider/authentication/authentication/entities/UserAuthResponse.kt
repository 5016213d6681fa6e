package co.garrarex.serviceprovider.authentication.authentication.entities

import com.google.gson.annotations.SerializedName

/**
 * The tokens returned by a login, a token refresh or a phone verification.
 */
data class UserAuthResponse(
    @SerializedName("accessToken") val accessToken: String,
    @SerializedName("refreshToken") val refreshToken: String
)
