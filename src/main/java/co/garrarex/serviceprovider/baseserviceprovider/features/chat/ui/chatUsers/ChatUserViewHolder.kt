/*
 * Fills one chat-list row from a ChatUser. The name is always set. The last message text and its
 * day/month/year date appear only when a last message with non-empty content exists. Tapping the
 * row passes the same ChatUser to the given click listener.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.chat.ui.chatUsers

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.chat.domain.ChatUser

import java.text.SimpleDateFormat
import java.util.Date

class ChatUserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(chatUser: ChatUser, clickListener: OnChatUserClickListener) {
        itemView.findViewById<TextView>(R.id.chatUserNameTV).text = chatUser.name
        // Both message views are hidden first, so a recycled row that once showed a message does
        // not keep it for a user without one.
        itemView.findViewById<TextView>(R.id.lastMessageTV).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.lastMessageDateTV).visibility = View.GONE
        chatUser.lastMessage?.let { lastMessage ->
            if (lastMessage.content.isNotEmpty()) {
                val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
                // The Firestore timestamp becomes epoch milliseconds for java.util.Date, and only
                // the calendar day is shown; the time of day is dropped.
                val lastMessageTime = simpleDateFormat.format(Date(lastMessage.timestamp.toDate().time))
                itemView.findViewById<TextView>(R.id.lastMessageTV).apply {
                    text = lastMessage.content
                    this.visibility = View.VISIBLE
                }
                itemView.findViewById<TextView>(R.id.lastMessageDateTV).apply {
                    text = lastMessageTime
                    this.visibility = View.VISIBLE
                }

            }
        }
        itemView.setOnClickListener {
            clickListener.onChatUserClick(chatUser)
        }
    }
}
