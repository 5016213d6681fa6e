/*
 * Holds one reply to a review, as nested in Review's replies list.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.entities

/**
 * Every property defaults to null, so any subset may be set.
 */
data class Reply (
    val customerName: String? = null,
    val isMyReply: Boolean? = null,
    val reply: String? = null,
    val replyDateTime: String? = null,
    val replyId: Int? = null,
    val replyType: Int? = null,
    val secondsFromUnixEpoch: Int? = null,
    val spName: String? = null
)
