/*
 * One time range, serialized by Gson as a JSON object with the string fields from and to.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.availablechairs.request

import com.google.gson.annotations.SerializedName

data class ServiceTimeRequest (
        @SerializedName("from")
        val from: String,
        @SerializedName("to")
        val to: String
)
