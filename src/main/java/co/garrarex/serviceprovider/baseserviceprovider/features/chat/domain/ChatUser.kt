package co.garrarex.serviceprovider.baseserviceprovider.features.chat.domain

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** A chat party: its Firebase uid and name, and the room shared with it when there is one. */
@Parcelize
data class ChatUser(
    val id: String,
    val name: String,
    val chatRoomId: String? = null,
    val lastMessage: ChatMessage? = null
) : Parcelable
