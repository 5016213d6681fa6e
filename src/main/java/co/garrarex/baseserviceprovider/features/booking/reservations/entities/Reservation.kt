/*
 * Holds a converted booking in which only bookingID and isQueue are guaranteed non-null; the other
 * fields may be absent.
 */
package co.garrarex.baseserviceprovider.features.booking.reservations.entities

data class Reservation(
    val bookingID: Int,
    val bookingDate: String?,
    val bookingStatus: ReservationStatus?,
    val serviceName: String?,
    val employeeName: String?,
    val isQueue: Boolean,
    val duration: String?,
    val bookingSlot: ReservationSlot?,
    val customerName: String?,
    val customerMobile: String?
)
