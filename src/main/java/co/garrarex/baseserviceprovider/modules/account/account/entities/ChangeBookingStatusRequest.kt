/*
 * Request carrying a busy flag, sent under the JSON key isOffline.
 */
package co.garrarex.baseserviceprovider.modules.account.account.entities

import com.google.gson.annotations.SerializedName

data class ChangeBookingStatusRequest(
    @SerializedName("isOffline")
    val isBusy: Boolean
)
