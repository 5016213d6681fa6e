package co.garrarex.serviceprovider.baseserviceprovider.features.chat.domain

import android.os.Parcelable
import com.google.firebase.Timestamp
import kotlinx.android.parcel.Parcelize

/**
 * One message of a chat room's threads, as stored in Firestore. A message about a booking's review
 * carries the review's rate and id.
 */
@Parcelize
data class ChatMessage(
    var id: String = "",
    var sender_id: String = "",
    var content: String = "",
    var timestamp: Timestamp = Timestamp.now(),
    var bookingReviewRate: Double? = null,
    var bookingReviewId: Int? = null
) : Parcelable {
    constructor(senderId: String, messageText: String, timestamp: Timestamp) :
            this(sender_id = senderId, content = messageText, timestamp = timestamp)
}
