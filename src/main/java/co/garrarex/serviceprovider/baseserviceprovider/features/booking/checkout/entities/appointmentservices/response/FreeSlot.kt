package co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.appointmentservices.response

/**
 * Both bounds stay raw strings, and nothing here checks that from comes before to.
 */
data class FreeSlot(
    val from: String,
    val to: String
)
