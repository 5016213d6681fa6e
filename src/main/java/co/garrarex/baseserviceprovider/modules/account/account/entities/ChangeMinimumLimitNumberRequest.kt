/*
 * Request sending a minimum limit as a string under minimumCharge.
 */
package co.garrarex.baseserviceprovider.modules.account.account.entities

import com.google.gson.annotations.SerializedName

data class ChangeMinimumLimitNumberRequest(
    @SerializedName("minimumCharge")
    val minimumLimitNumber: String
)
