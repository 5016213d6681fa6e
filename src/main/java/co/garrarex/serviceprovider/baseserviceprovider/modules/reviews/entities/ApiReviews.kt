/*
 * Gson-mapped review data from the reviews API, plus extension functions that turn it into the
 * app's review types. ApiReviews maps field for field onto Review, while ApiReviewDetails fills
 * gaps with fallbacks so that ReviewDetails gets non-null id, name, booking and ownership values.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.entities

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a key missing from the JSON just stays null.
 */
data class ApiReviews(
    @SerializedName("bookingId")
    val bookingId: Int? = null,
    @SerializedName("canReply")
    val canReply: Boolean? = null,
    @SerializedName("canReport")
    val canReport: Boolean? = null,
    @SerializedName("customerName")
    val customerName: String? = null,
    @SerializedName("feedback")
    val feedback: String? = null,
    @SerializedName("isFeedbackRevoked")
    val isFeedbackRevoked: Boolean? = null,
    @SerializedName("isRateRevoked")
    val isRateRevoked: Boolean? = null,
    @SerializedName("rate")
    val rate: Double? = null,
    @SerializedName("replies")
    val replies: List<ApiReply>? = null,
    @SerializedName("reviewDateTime")
    val reviewDateTime: String? = null,
    @SerializedName("reviewId")
    val reviewId: Int? = null,
    @SerializedName("secondsFromUnixEpoch")
    val secondsFromUnixEpoch: Int? = null,
    @SerializedName("spName")
    val spName: String? = null
)

/**
 * Fields copy across unchanged except replies, which are mapped one by one through toReply; a null
 * list stays null and does not become empty.
 */
fun ApiReviews.toReview(): Review {
    return Review(
        bookingId = bookingId,
        canReply = canReply,
        canReport = canReport,
        customerName = customerName,
        feedback = feedback,
        isFeedbackRevoked = isFeedbackRevoked,
        isRateRevoked = isRateRevoked,
        rate = rate,
        replies = replies?.map { it.toReply() },
        reviewDateTime = reviewDateTime,
        reviewId = reviewId,
        secondsFromUnixEpoch = secondsFromUnixEpoch,
        spName = spName
    )
}

/**
 * Each fallback takes the first non-null value: with id null and reviewId set, reviewId is used,
 * else an empty string; a null bookingId becomes 0.
 */
fun ApiReviewDetails.toReviewDetails(): ReviewDetails {
    return ReviewDetails(
        id = this.id ?: this.reviewId ?: "",
        customerName = this.customerName ?: this.spName ?: "",
        rate = this.rate,
        feedback = this.feedback,
        bookingId = this.bookingId ?: 0,
        isMyReview = this.isMyReview ?: false,
        replies = this.replies
    )
}
