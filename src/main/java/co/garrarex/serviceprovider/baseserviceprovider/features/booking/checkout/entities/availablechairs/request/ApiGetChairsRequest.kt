/*
 * Gson serializes this as a JSON object holding one date string and a list of from/to ranges.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.availablechairs.request

import com.google.gson.annotations.SerializedName

data class ApiGetChairsRequest (
        @SerializedName("date")
        val date: String,
        @SerializedName("serviceTimes")
        val serviceTimes: List<ServiceTimeRequest>
)
