/*
 * Gson maps the startTime, endTime and day JSON keys to these fields through SerializedName.
 */
package co.garrarex.baseserviceprovider.modules.account.workingDays.entities

import com.google.gson.annotations.SerializedName

data class WorkingDayResponse(
    @SerializedName("startTime") val startTime: String,
    @SerializedName("endTime") val endTime: String,
    @SerializedName("day") val day: Int
)
