/*
 * Envelope for the profile reply, which unwraps the JSON data object into UserData.
 */
package co.garrarex.baseserviceprovider.modules.account.account.entities

import com.google.gson.annotations.SerializedName

data class ViewProfileResponse(
    @SerializedName("data") val data: UserData
)
