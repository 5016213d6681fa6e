/*
 * Defines two reservation types, each paired with a fixed integer value.
 */
package co.garrarex.baseserviceprovider.features.booking.reservations.entities

enum class ReservationType(val value: Int) {
    PREVIOUS(1),
    UPCOMING(2)
}
