/*
 * Turns an ApiFreeSlot into a FreeSlot, or into null when from or to is missing.
 */
@file:JvmName("ApiFreeSlotKt")

package co.garrarex.baseserviceprovider.features.booking.newBooking.entities

fun ApiFreeSlot.toFreeSlot(): FreeSlot? {

    if (from == null || to == null) {
        return null
    }

    return FreeSlot(from, to)
}
