/*
 * Receives an offer that Gson parses from JSON, reading each field from the key named in its
 * SerializedName annotation.
 */
package co.garrarex.baseserviceprovider.modules.offer.entities.response

import com.google.gson.annotations.SerializedName

/**
 * Unlike Offer, it has no services field, so Gson does not read any services key in the JSON into
 * it.
 */
data class ServiceOfferResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("percentage")
    val percentage: Int,
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("endDate")
    val endDate: String,
)
