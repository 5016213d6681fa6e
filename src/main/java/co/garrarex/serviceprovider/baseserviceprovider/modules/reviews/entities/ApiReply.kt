/*
 * Gson model of one reply as the server sends it. Every field defaults to null, which gives Kotlin
 * a no-argument constructor, so Gson leaves absent keys null instead of failing.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.entities

import com.google.gson.annotations.SerializedName

data class ApiReply(
        @SerializedName("customerName")
        val customerName: String? = null,
        @SerializedName("isMyReply")
        val isMyReply: Boolean? = null,
        @SerializedName("reply")
        val reply: String? = null,
        @SerializedName("replyDateTime")
        val replyDateTime: String? = null,
        @SerializedName("replyId")
        val replyId: Int? = null,
        @SerializedName("replyType")
        val replyType: Int? = null,
        @SerializedName("secondsFromUnixEpoch")
        val secondsFromUnixEpoch: Int? = null,
        @SerializedName("spName")
        val spName: String? = null
)
