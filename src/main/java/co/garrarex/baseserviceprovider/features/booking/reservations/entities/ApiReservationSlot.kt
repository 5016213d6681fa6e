/*
 * Holds a booking's start and end slot strings as read from JSON.
 */
package co.garrarex.baseserviceprovider.features.booking.reservations.entities

import com.google.gson.annotations.SerializedName

data class ApiReservationSlot(
    @SerializedName("from") val from: String?,
    @SerializedName("to") val to: String?
)
