/*
 * Maps a JSON status to ReservationStatus; a missing id or name yields null instead.
 */
@file:JvmName("ApiReservationStatusKt")

package co.garrarex.baseserviceprovider.features.booking.reservations.entities

fun ApiReservationStatus.toReservationStatus() = when {
    id == null || name == null -> null
    else -> ReservationStatus(id, name)
}
