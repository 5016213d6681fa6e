/*
 * Request body for changing a profile address: map coordinates plus English and Arabic address
 * text, each sent under the JSON key named in its @SerializedName.
 */
package co.garrarex.baseserviceprovider.modules.account.account.entities

import com.google.gson.annotations.SerializedName

data class ChangeProfileAddressRequest(
    @SerializedName("id")
    val id : Int,
    @SerializedName("userID")
    val userId: String,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("addressEN")
    val addressEN: String,
    @SerializedName("addressAR")
    val addressAR: String
)
