/*
 * Holds a booking status id and name pair as read from JSON.
 */
package co.garrarex.baseserviceprovider.features.booking.reservations.entities

import com.google.gson.annotations.SerializedName

data class ApiReservationStatus(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?
)
