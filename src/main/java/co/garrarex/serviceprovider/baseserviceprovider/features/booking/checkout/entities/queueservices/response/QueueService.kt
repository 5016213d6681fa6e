/*
 * Describes one queue service: name, price, duration as text, and an Offer that may be null.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.queueservices.response

data class QueueService(
    val duration: String,
    val id: Int,
    val name: String,
    val offer: Offer?,
    val priceValue: Double,
    val type: Int
)
