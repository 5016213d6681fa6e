/*
 * Booking status as parsed by Gson; either field may be absent.
 */
package co.garrarex.baseserviceprovider.features.booking.newBooking.entities

import com.google.gson.annotations.SerializedName

data class ApiBookingStatus(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?
)
