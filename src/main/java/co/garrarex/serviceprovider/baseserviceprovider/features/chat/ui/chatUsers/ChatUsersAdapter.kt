/*
 * Shows a list of ChatUser items in a RecyclerView by inflating one row layout per holder and
 * handing each item and the shared click listener to ChatUserViewHolder.bind. List updates from
 * submitList are diffed through DiffCallback.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.chat.ui.chatUsers

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.chat.domain.ChatUser

class ChatUsersAdapter(private val clickListener: OnChatUserClickListener) :
    ListAdapter<ChatUser, ChatUserViewHolder>(
        DiffCallback
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatUserViewHolder {
        return ChatUserViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.chat_user_list_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ChatUserViewHolder, position: Int) {
        holder.bind(getItem(position), clickListener)
    }
}
