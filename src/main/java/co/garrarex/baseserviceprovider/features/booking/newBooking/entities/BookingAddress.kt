/*
 * Holds an address string with its latitude and longitude, all required and non-null.
 */
package co.garrarex.baseserviceprovider.features.booking.newBooking.entities

data class BookingAddress(val address: String, val latitude: Double, val longitude: Double)
