/*
 * Request pairing a language value with the device identifier it applies to.
 */
package co.garrarex.baseserviceprovider.modules.account.account.entities

import com.google.gson.annotations.SerializedName

data class ChangeLanguageRequest(
    @SerializedName("language")
    val language:String,

    @SerializedName("deviceId")
    val deviceId:String
)
