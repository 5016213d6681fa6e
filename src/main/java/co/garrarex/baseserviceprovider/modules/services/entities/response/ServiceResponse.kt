/*
 * Holds a shorter summary of one service than ServiceDetailsResponse, parsed from JSON by Gson,
 * and serves as the element type of ServiceListResponse.
 */
package co.garrarex.baseserviceprovider.modules.services.entities.response

import co.garrarex.baseserviceprovider.modules.offer.entities.response.ServiceOfferResponse

import com.google.gson.annotations.SerializedName

/**
 * Gson accepts either "priceValue" or "price" for price, and either "isActive" or "status" for
 * isActive. Duration and currency are nullable.
 */
data class ServiceResponse(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName(value = "priceValue", alternate = ["price"])
        val price: String,
        @SerializedName("duration")
        val duration: String? = "",
        @SerializedName(value = "isActive", alternate = ["status"])
        val isActive: Boolean,
        @SerializedName("categoryID")
        val categoryId: Int,
        @SerializedName("offer")
        val offerResponse: ServiceOfferResponse?,
        @SerializedName("currency")
        val currency : String?



) {

}
