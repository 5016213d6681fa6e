/*
 * Shapes the data for adding an offer as Gson JSON, and writes each field under the key given in
 * its SerializedName annotation.
 */
package co.garrarex.baseserviceprovider.modules.offer.entities.request

import com.google.gson.annotations.SerializedName

/**
 * Services are referenced here only by their integer ids, unlike the domain Offer, which holds
 * whole Service objects.
 */
data class AddOfferRequest(
    @SerializedName("offerName")
    val offerName: String,
    @SerializedName("offerPercentage")
    val offerPercentage: Int,
    @SerializedName("offerStart")
    val offerStart: String,
    @SerializedName("offerEnd")
    val offerEnd: String,
    @SerializedName("serviceListIds")
    val serviceListIds: List<Int>
)
