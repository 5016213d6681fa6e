/*
 * Provider that an offer may reference or leave null; holds city, phone, image URLs, rate,
 * ratingUsersNo and serviceCount.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.offer.entities

data class ServiceProvider(
    val city: String,
    val id: Int,
    val imageURLsList: List<String>,
    val isBusy: Boolean,
    val isHome: Boolean,
    val name: String,
    val phoneNo: String,
    val rate: Double,
    val ratingUsersNo: Int,
    val serviceCount: Int
)
