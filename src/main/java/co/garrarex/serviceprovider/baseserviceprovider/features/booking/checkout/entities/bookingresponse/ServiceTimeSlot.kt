/*
 * Slot start and end are kept as unparsed strings, with no ordering check.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.bookingresponse

data class ServiceTimeSlot(
        val from: String,
        val to: String
)
