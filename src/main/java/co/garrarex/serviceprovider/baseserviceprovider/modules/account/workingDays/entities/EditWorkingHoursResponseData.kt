package co.garrarex.serviceprovider.baseserviceprovider.modules.account.workingDays.entities

import com.google.gson.annotations.SerializedName

/**
 * Reply to updating one day's hours; a missing "success" key leaves null.
 */
data class EditWorkingHoursResponseData(
    @SerializedName("success")
    val success: Boolean? = null
)
