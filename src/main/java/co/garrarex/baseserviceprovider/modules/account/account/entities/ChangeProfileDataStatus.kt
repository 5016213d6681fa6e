/*
 * Non-null success flag read from the JSON key "success", used as the data object of
 * ChangeProfileDataResponse.
 */
package co.garrarex.baseserviceprovider.modules.account.account.entities

import com.google.gson.annotations.SerializedName

data class ChangeProfileDataStatus(
    @SerializedName("success")
    val success : Boolean
)
