/*
 * Gson model of one working day; the end time is read from the all-lowercase JSON key "endtime",
 * unlike "startTime".
 */
package co.garrarex.baseserviceprovider.features.booking.newBooking.entities

import com.google.gson.annotations.SerializedName

data class ApiWorkingDay(
    @field:SerializedName("isOpened")
    val isOpened: Boolean?,

    @field:SerializedName("startTime")
    val startTime: String?,

    @field:SerializedName("endtime")
    val endTime: String?
)
