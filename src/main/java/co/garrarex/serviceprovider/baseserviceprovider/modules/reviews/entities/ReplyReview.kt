/*
 * Carries one reply with id and type as strings, unlike Reply's integers; only customerName may be
 * null.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.entities

data class ReplyReview (
    val replyId:String,
    val replyType:String,
    val reply:String,
    val isMyReply:Boolean,
    val customerName:String?
)
