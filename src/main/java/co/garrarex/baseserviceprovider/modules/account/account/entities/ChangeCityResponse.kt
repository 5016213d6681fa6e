/*
 * Response wrapping a single boolean read from the data key.
 */
package co.garrarex.baseserviceprovider.modules.account.account.entities

import com.google.gson.annotations.SerializedName

data class ChangeCityResponse(
    @SerializedName("data")
    val data: Boolean
)
