/*
 * Gson request body that registers a device's Firebase token, with isAndroidDevice defaulting to
 * true.
 */
package co.garrarex.serviceprovider.modules.notifications

import com.google.gson.annotations.SerializedName

data class ApiAddFirebaseTokenRequest(
        @SerializedName("DeviceId") val deviceId: String,
        @SerializedName("Token") val token: String,
        @SerializedName("IsAndroidDevice") val isAndroidDevice: Boolean = true
)
