/*
 * Shows a chat conversation as a paged, live list of ChatMessage items, built on the Firestore
 * paging adapter with pages of five and a prefetch distance of three. Messages are kept in a
 * SortedList ordered by timestamp. Each row is either a plain message, drawn in the current user's
 * or the other user's card depending on sender id, or a booking review with a rating bar. The view
 * type is the layout resource id itself, so getItemViewType, onCreateViewHolder and
 * onBindViewHolder must agree on the same two layouts.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.chat.ui.chatRoom

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SortedList
import androidx.recyclerview.widget.SortedListAdapterCallback
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.chat.domain.ChatMessage
import co.garrarex.serviceprovider.baseserviceprovider.features.chat.domain.ChatUser
import co.garrarex.serviceprovider.baseserviceprovider.features.chat.paging.FireStoreRealTimePagingAdapter
import com.calridex.basecleanarchitecture.utils.isNotNull
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Query

class ChatMessagesAdapter(
    private val currentUser: ChatUser,
    private val oppositeUser: ChatUser,
    private val messagesQuery: Query,
    private val newMessagesQuery: Query,
    private val lifecycleOwner: LifecycleOwner?,
    private val onReviewMessageClicked: (id: Int) -> Unit
) :
    FireStoreRealTimePagingAdapter<ChatMessage, ChatMessagesAdapter.ChatMessageViewHolder>(
        messagesQuery,
        newMessagesQuery,
        lifecycleOwner,
        parser = { snapshot: DocumentSnapshot -> snapshot.toObject(ChatMessage::class.java)!! },
        prefetchDistance = 3,
        pageSize = 5
    ) {
    // The adapter callback forwards inserts, removals and moves to this adapter. When an added
    // message compares equal by timestamp and has the same id, SortedList replaces it in place
    // instead of adding a duplicate.
    override val data: SortedList<ChatMessage> = SortedList(
        ChatMessage::class.java, object : SortedListAdapterCallback<ChatMessage>(this) {
            override fun compare(o1: ChatMessage, o2: ChatMessage): Int {
                return o1.timestamp.compareTo(o2.timestamp)
            }

            override fun areContentsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean {
                // Only content is compared, so an updated message whose other fields change sends
                // no change notification.
                return oldItem.content == newItem.content
            }

            override fun areItemsTheSame(item1: ChatMessage, item2: ChatMessage): Boolean {
                return item1.id == item2.id
            }
        }
    )

    inner class ChatMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SetTextI18n")
        fun bind(
            chatMessage: ChatMessage,
            currentUser: ChatUser,
            oppositeUser: ChatUser
        ) =
            with(itemView) {
                // Both cards are set on every bind because recycled views keep the visibility left
                // by the last message they showed.
                if (chatMessage.sender_id == currentUser.id) {
                    findViewById<CardView>(R.id.currentUserCV).visibility = View.VISIBLE
                    findViewById<CardView>(R.id.oppositeUserCV).visibility = View.GONE

                    findViewById<TextView>(R.id.currentUserMessageTV).text = chatMessage.content
                } else {
                    findViewById<CardView>(R.id.oppositeUserCV).visibility = View.VISIBLE
                    findViewById<CardView>(R.id.currentUserCV).visibility = View.GONE

                    findViewById<TextView>(R.id.oppositeUserMessageTV).text = chatMessage.content
                }
            }

        @SuppressLint("SetTextI18n")
        fun bindCustomerReview(chatMessage: ChatMessage) =
            with(itemView) {
                findViewById<TextView>(R.id.currentUserMessageTV).text = chatMessage.content
                // Falls back to 0 stars when the rate is null.
                findViewById<RatingBar>(R.id.reviewRatingBar).rating =
                    chatMessage.bookingReviewRate?.toFloat() ?: 0F

                // Rebinding replaces the previous listener. A message without a review id gets a
                // click that does nothing.
                setOnClickListener {
                    chatMessage.bookingReviewId?.let { it1 -> onReviewMessageClicked(it1) }
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatMessageViewHolder {
        // Any view type other than the plain message layout inflates the review layout.
        return if (viewType == R.layout.chat_message_list_item)
            ChatMessageViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.chat_message_list_item, parent, false)
            )
        else
            ChatMessageViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.chat_message_list_item_review, parent, false)
            )
    }

    override fun getItemViewType(position: Int): Int {

        // Example: a message with bookingReviewRate 4 gets the review layout, and one with a null
        // rate gets the plain layout.
        return if (data[position].bookingReviewRate.isNotNull())
            R.layout.chat_message_list_item_review
        else
            R.layout.chat_message_list_item

    }

    override fun onBindViewHolder(holder: ChatMessageViewHolder, position: Int) {
        // Calls the base implementation first so that binding still triggers next-page loading.
        super.onBindViewHolder(holder, position)
        if (getItemViewType(position) == R.layout.chat_message_list_item) {
            holder.bind(data[position], currentUser, oppositeUser)
        } else {
            holder.bindCustomerReview(data[position])
        }
    }


}
