/*
 * Holds one offer with the same fields as Offer, in the same order, because toOffer copies them
 * across by position.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.offer.entities

data class ApiOffers(
    val id: Int,
    val durationFrom: String,
    val durationTo: String,
    val percentage: Int,
    val serviceList: List<Service>,
    val serviceProvider: ServiceProvider?,
    val status: String
)
