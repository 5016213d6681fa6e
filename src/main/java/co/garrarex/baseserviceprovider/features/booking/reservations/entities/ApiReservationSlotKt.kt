/*
 * Maps a JSON slot to ReservationSlot, giving null unless both ends are present.
 */
@file:JvmName("ApiReservationSlotKt")

package co.garrarex.baseserviceprovider.features.booking.reservations.entities

fun ApiReservationSlot.toReservationSlot() = when {
    from == null || to == null -> null
    else -> ReservationSlot(from, to)
}
