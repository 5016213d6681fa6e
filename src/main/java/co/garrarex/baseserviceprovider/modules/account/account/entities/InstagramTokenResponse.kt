/*
 * Response envelope that reads the JSON "data" object as an InstagramTokenStatus.
 */
package co.garrarex.baseserviceprovider.modules.account.account.entities

import com.google.gson.annotations.SerializedName

data class InstagramTokenResponse(
    @SerializedName("data")
    val data : InstagramTokenStatus
)
