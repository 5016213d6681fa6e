/*
 * Parcelable form state for a new reply, with every field defaulting to an empty string.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.replies.entities

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AddReplyView(
    var title: String = "",
    var reply: String = "",
    var replyType: String = "") : Parcelable
