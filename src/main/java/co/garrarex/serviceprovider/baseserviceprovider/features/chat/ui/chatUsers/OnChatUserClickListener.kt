/*
 * Callback for reacting when a chat user in the list is selected.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.chat.ui.chatUsers

import co.garrarex.serviceprovider.baseserviceprovider.features.chat.domain.ChatUser

interface OnChatUserClickListener {

    fun onChatUserClick(chatUser: ChatUser)
}
