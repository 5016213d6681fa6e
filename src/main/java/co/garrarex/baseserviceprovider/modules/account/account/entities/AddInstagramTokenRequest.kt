/*
 * Request body pairing an Instagram token with its expiration, both sent as strings.
 */
package co.garrarex.baseserviceprovider.modules.account.account.entities

import com.google.gson.annotations.SerializedName

data class AddInstagramTokenRequest(
    @SerializedName("token")
    val token:String,

    @SerializedName("expiration")
    val expiration:String
)
