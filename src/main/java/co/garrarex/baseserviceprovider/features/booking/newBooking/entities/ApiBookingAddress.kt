/*
 * Gson model for an address with coordinates, where JSON key long fills longitude and lat fills
 * latitude.
 */
package co.garrarex.baseserviceprovider.features.booking.newBooking.entities

import com.google.gson.annotations.SerializedName

data class ApiBookingAddress (
    @SerializedName("address")
    val address: String?,
    @SerializedName("lat")
    val latitude: Double?,
    @SerializedName("long")
    val longitude: Double?
)
