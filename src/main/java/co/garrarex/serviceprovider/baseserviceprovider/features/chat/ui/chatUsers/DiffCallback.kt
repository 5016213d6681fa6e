package co.garrarex.serviceprovider.baseserviceprovider.features.chat.ui.chatUsers

import androidx.recyclerview.widget.DiffUtil
import co.garrarex.serviceprovider.baseserviceprovider.features.chat.domain.ChatUser

/** A row is the same person when the id is; its content is the same when nothing else changed. */
object DiffCallback : DiffUtil.ItemCallback<ChatUser>() {
    override fun areItemsTheSame(oldItem: ChatUser, newItem: ChatUser) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ChatUser, newItem: ChatUser) = oldItem == newItem
}
