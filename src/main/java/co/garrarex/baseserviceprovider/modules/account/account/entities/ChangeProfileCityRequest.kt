/*
 * Request body pairing a user ID with a numeric city ID, sent under the keys userID and cityID.
 */
package co.garrarex.baseserviceprovider.modules.account.account.entities

import com.google.gson.annotations.SerializedName

data class ChangeProfileCityRequest(
    @SerializedName("userID")
    val userId: String,
    @SerializedName("cityID")
    val cityID: Int
)
