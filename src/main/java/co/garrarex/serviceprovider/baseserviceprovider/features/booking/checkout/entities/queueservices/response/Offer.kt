/*
 * Carries one offer's name, percentage and start and end dates, with the dates kept as plain
 * strings.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.queueservices.response

data class Offer(
    val endDate: String,
    val id: Int,
    val name: String,
    val percentage: Double,
    val serviceProviderId: Any,
    val serviceProviderName: Any,
    val startDate: String
)
