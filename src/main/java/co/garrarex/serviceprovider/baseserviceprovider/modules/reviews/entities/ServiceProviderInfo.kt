/*
 * Provider summary where every field defaults to null, so any may be absent.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.entities

data class ServiceProviderInfo(
    val noOfRatings: Int? = null,
    val rate: Double? = null,
    val spName: String? = null,
    val image: String? = null
)
