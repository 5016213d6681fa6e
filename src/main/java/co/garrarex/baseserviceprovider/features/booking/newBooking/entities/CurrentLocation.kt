/*
 * Holds a geographic point as longitude and latitude.
 */
package co.garrarex.baseserviceprovider.features.booking.newBooking.entities

data class CurrentLocation(
    val longitude: Double,
    val latitude: Double
)
