/*
 * Holds one review with its rate, feedback, revocation and reply/report flags, and its nested
 * Reply list; every field is nullable.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.entities

/**
 * Time is kept twice: reviewDateTime as text and secondsFromUnixEpoch as an Int.
 */
data class Review (
    val bookingId: Int? = null,
    val canReply: Boolean? = null,
    val canReport: Boolean? = null,
    val customerName: String? = null,
    val feedback: String? = null,
    val isFeedbackRevoked: Boolean? = null,
    val isRateRevoked: Boolean? = null,
    val rate: Double? = null,
    val replies: List<Reply>? = null,
    val reviewDateTime: String? = null,
    val reviewId: Int? = null,
    val secondsFromUnixEpoch: Int? = null,
    val spName: String? = null
)
