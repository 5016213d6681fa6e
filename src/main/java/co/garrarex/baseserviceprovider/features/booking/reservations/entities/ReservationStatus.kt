/*
 * Holds a booking status whose id and name are both non-null.
 */
package co.garrarex.baseserviceprovider.features.booking.reservations.entities

data class ReservationStatus(
    val id: Int,
    val name: String
)
