/*
 * Turns an ApiEmployeeSlot into the domain EmployeeSlot, or into null when either bound is
 * missing.
 */
@file:JvmName("ApiEmployeeSlotKt")

package co.garrarex.baseserviceprovider.features.booking.newBooking.entities

import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingrequest.EmployeeSlot

fun ApiEmployeeSlot.toEmployeeSlot(): EmployeeSlot? {

    // Because from and to are vals, these null checks smart-cast them to String for the
    // constructor below.
    if (from == null || to == null) {
        return null
    }

    return EmployeeSlot(from, to)
}
