package co.garrarex.baseserviceprovider.modules.account.employees.entities

import com.google.gson.annotations.SerializedName

/**
 * The time off as saved; Mapper.mapToPauseTime copies it into a PauseTime.
 */
data class AddPauseTimeResponse(
        @SerializedName("id")
        val id: Int,
        @SerializedName("employeeID")
        val employeeID: Int,
        @SerializedName("startDate")
        val startDate: String,
        @SerializedName("endDate")
        val endDate: String,
        @SerializedName("startTime")
        val startTime: String,
        @SerializedName("endTime")
        val endTime: String,
        @SerializedName("createdDate")
        val createdDate: String,
        @SerializedName("createdBy")
        val createdBy: String
)
