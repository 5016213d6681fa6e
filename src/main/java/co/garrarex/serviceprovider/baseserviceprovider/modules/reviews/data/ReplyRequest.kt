/*
 * Gson body for answering a review. Only reviewId is required, and Gson drops null fields by
 * default, so unset options are left out.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.data

import com.google.gson.annotations.SerializedName

data class ReplyRequest(
        @SerializedName("reviewId")
        val reviewId: String,
        @SerializedName("reply")
        val reply: String?,
        @SerializedName("savedReplyId")
        val savedReplyId: String?,
        @SerializedName("replyType")
        val replyType: String?,
        @SerializedName("voucherId")
        val voucherId: String?
)
