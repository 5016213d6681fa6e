/*
 * Gson request body pairing a booking id with an optional rating and optional review text.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.data

import com.google.gson.annotations.SerializedName

data class RateRequest(
        @SerializedName("bookingId")
        val bookingId: String,
        @SerializedName("rate")
        val rate: Int?,
        @SerializedName("review")
        val review: String?
)
