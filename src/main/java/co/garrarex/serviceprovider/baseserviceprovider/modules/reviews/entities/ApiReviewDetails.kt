/*
 * Review detail as parsed from the network, together with its reply list. Only rate is
 * non-nullable, so it always carries a number.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.entities

import java.util.ArrayList

data class ApiReviewDetails(
        val id: String?,
        val reviewId: String?,
        val customerName: String?,
        val spName: String?,
        val rate: Float,
        val feedback: String? = null,
        val bookingId: Int?,
        val isMyReview: Boolean?,
        val replies: ArrayList<ReplyReview>?
)
