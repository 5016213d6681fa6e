/*
 * Wraps one review id that Gson serializes under the key reviewId.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.entities

import com.google.gson.annotations.SerializedName

data class ReportReviewRequest (
    @SerializedName("reviewId")
    val reviewId: Int? = null
)
