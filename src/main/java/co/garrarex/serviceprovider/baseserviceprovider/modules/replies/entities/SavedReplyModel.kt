/*
 * Gson model for a reply's title, text and type, and SerializedName pins the JSON keys so renaming
 * a property leaves its key unchanged.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.replies.entities

import com.google.gson.annotations.SerializedName

data class SavedReplyModel(
    @SerializedName("title") val title: String,
    @SerializedName("reply") val reply: String,
    @SerializedName("replyType") val replyType: String
)
