/*
 * Start and end times of a booking, each nullable.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.reservations.entities.appointmentbooking

data class TimeRangeModel (
    val from: String?,
    val to: String?
)
