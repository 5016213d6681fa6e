/*
 * Response envelope whose JSON "data" object is read as a ChangeProfileDataStatus.
 */
package co.garrarex.baseserviceprovider.modules.account.account.entities

import com.google.gson.annotations.SerializedName

data class ChangeProfileDataResponse(
    @SerializedName("data")
    val data : ChangeProfileDataStatus
)
