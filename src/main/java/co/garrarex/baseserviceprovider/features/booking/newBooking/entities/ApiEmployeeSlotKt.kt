@file:JvmName("ApiEmployeeSlotKt")

package co.garrarex.baseserviceprovider.features.booking.newBooking.entities

fun ApiEmployeeSlot.toEmployeeSlot(): EmployeeSlot? {

    // A slot missing either bound becomes null rather than a partial slot.
    if (from == null || to == null) {
        return null
    }

    return EmployeeSlot(from, to)
}
