/*
 * Builds a BookingStatus only when both id and name are present, otherwise null.
 */
package co.garrarex.baseserviceprovider.features.booking.newBooking.entities

fun ApiBookingStatus.toBookingStatus(): BookingStatus? {
    return if (
        id != null &&
        name != null
    ) BookingStatus(id = id, name = name)
    else null
}
