/*
 * Gson model for a service provider's rating count, rate, name and image, turned into
 * ServiceProviderInfo by an extension function.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.entities

import com.google.gson.annotations.SerializedName

data class ApiServiceProviderInfo(
    @SerializedName("noOfRatings")
    val noOfRatings: Int? = null,
    @SerializedName("rate")
    val rate: Double? = null,
    @SerializedName("spName")
    val spName: String? = null,
    @SerializedName("image")
    val image: String? = null
)

/**
 * Plain field copy, so nulls pass through unchanged.
 */
fun ApiServiceProviderInfo.toServiceProviderInfo(): ServiceProviderInfo {
    return ServiceProviderInfo(
        noOfRatings = noOfRatings,
        rate = rate,
        spName = spName,
        image = image
    )
}
