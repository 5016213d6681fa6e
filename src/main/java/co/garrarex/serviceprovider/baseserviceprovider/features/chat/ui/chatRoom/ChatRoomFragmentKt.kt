@file:JvmName("ChatRoomFragmentKt")

package co.garrarex.serviceprovider.baseserviceprovider.features.chat.ui.chatRoom

import android.view.View

internal fun View.show(show: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view takes no space.
    visibility = if (show) View.VISIBLE else View.GONE
}
