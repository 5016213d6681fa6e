package co.garrarex.baseserviceprovider.features.booking.newBooking.entities

/**
 * Whether the provider takes bookings on a day, and its opening hours then.
 */
data class WorkingDay(
    val isOpened: Boolean,
    val startTime: String?,
    val endTime: String?
)
