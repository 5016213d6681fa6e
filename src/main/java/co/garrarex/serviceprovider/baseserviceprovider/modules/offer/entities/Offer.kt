/*
 * Offer built by toOffer; serviceProvider may be null, and durations and status stay unparsed
 * strings.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.offer.entities

data class Offer(
    val id: Int,
    val durationFrom: String,
    val durationTo: String,
    val percentage: Int,
    val serviceList: List<Service>,
    val serviceProvider: ServiceProvider?,
    val status: String
)
