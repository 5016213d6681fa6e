/*
 * Fills one row with a reply's title and text and wires its delete button to the listener. The
 * click lambda captures the reply passed to bind, so rebinding a recycled row replaces it.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.replies.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.serviceprovider.baseserviceprovider.modules.replies.entities.Reply
import kotlinx.android.synthetic.main.reply_list_item.view.*

class ReplyViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    fun bind(reply: Reply, clickListener: OnReplyClickListener) {
        view.replyLabelTV.text = reply.title
        view.replyTV.text = reply.reply
        view.deleteReply.setOnClickListener {
            clickListener.onReplyDelete(reply)
        }
    }
}
