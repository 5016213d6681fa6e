/*
 * Holds a booking slot whose start and end strings are both non-null.
 */
package co.garrarex.baseserviceprovider.features.booking.reservations.entities

data class ReservationSlot(
    val from: String,
    val to: String
)
