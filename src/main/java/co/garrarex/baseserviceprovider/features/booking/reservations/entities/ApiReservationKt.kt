/*
 * Converts a Gson-read booking into the domain Reservation, passing the nested slot and status
 * through their own converters.
 */
@file:JvmName("ApiReservationKt")

package co.garrarex.baseserviceprovider.features.booking.reservations.entities

fun ApiReservation.toReservation() = when {
    // A record without an id yields null rather than a Reservation, because bookingID is
    // non-nullable. The result type is therefore Reservation?.
    reservationId == null -> null
    else -> Reservation(
        bookingID = reservationId,
        bookingDate = reservationDate,
        // Gson may leave the status null despite the declared type
        bookingStatus = reservationStatus?.toReservationStatus(),
        serviceName = serviceName,
        employeeName = employeeName,
        isQueue = isQueue,
        duration = reservationDuration,
        bookingSlot = reservationSlot?.toReservationSlot(),
        customerName = customerName,
        customerMobile = customerMobile
    )
}
