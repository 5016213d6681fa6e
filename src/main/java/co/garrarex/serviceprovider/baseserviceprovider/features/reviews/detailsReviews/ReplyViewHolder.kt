/*
 * Fills one reply row, showing either the own-reply label and text or the user label and text, and
 * tinting the row background to match. Holders are reused for other items, so both branches set
 * all four visibilities and the background. This keeps the previous item's state out of the row.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.reviews.detailsReviews

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.entities.ReplyReview

class ReplyViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Views are looked up by id on every call, because the holder caches no references.
     */
    fun bind(reply: ReplyReview, name: String) {

        if (reply.isMyReply) {
            view.findViewById<TextView>(R.id.meReplyLabelTV).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.meReplyTV).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.userReplyLabelTV).visibility = View.GONE
            view.findViewById<TextView>(R.id.userReplyTV).visibility = View.GONE

            // Only the text is filled here; meReplyLabelTV keeps whatever text the layout gives
            // it.
            view.findViewById<TextView>(R.id.meReplyTV).text = reply.reply

            view.findViewById<ConstraintLayout>(R.id.replyBackground).setBackgroundColor(
                ContextCompat.getColor(view.context, R.color.bg_reply_me))


        } else {
            view.findViewById<TextView>(R.id.meReplyLabelTV).visibility = View.GONE
            view.findViewById<TextView>(R.id.meReplyTV).visibility = View.GONE
            view.findViewById<TextView>(R.id.userReplyLabelTV).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.userReplyTV).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.userReplyTV).text = reply.reply
            // A null customerName falls back to the adapter's name, so a reply with customerName
            // null is labelled with name.
            view.findViewById<TextView>(R.id.userReplyLabelTV).text = reply.customerName ?: name

            view.findViewById<ConstraintLayout>(R.id.replyBackground).setBackgroundColor(
            ContextCompat.getColor(view.context, R.color.bg_reply_user))

        }
    }
}
