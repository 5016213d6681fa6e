/*
 * Gson model of a service's discount offer, read from the offerViewObj key.
 */
package co.garrarex.baseserviceprovider.features.booking.serviceProviderDetails.entities

import com.google.gson.annotations.SerializedName

data class ApiServiceOffer(
        @SerializedName("offerName") val offerName: String?,
        @SerializedName("offerPercentage") val offerPercentage: Double?,
        @SerializedName("startTime") val startTime: String?,
        @SerializedName("endTime") val endTime: String?
)
