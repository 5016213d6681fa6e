/*
 * Offer that an appointment service can carry, with a percentage and start and end dates kept as
 * plain strings.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.appointmentservices.response

data class Offer(
    val endDate: String,
    val id: Int,
    val name: String,
    val percentage: Double,
    val serviceProviderId: Int,
    val serviceProviderName: String,
    val startDate: String
)
