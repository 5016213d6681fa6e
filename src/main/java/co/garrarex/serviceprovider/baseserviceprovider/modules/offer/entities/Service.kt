/*
 * One entry of an offer's serviceList, carrying both price and priceAfterOffer as Doubles.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.offer.entities

data class Service(
    val duration: String,
    val atHome: Boolean,
    val id: Int,
    val name: String,
    val price: Double,
    val priceAfterOffer: Double,
    val serviceType: String
)
