/*
 * Immutable review record: rating, optional feedback, booking id, ownership flag and a nullable
 * list of replies.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.entities

import java.util.ArrayList

data class ReviewDetails(
    val id: String,
    val customerName: String,
    val rate: Float,
    val feedback: String?,
    val bookingId:Int,
    val isMyReview:Boolean,
    val replies:ArrayList<ReplyReview>?
)
