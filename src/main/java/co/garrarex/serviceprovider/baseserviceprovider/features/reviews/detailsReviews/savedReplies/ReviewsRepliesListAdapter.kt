/*
 * Shows a fixed list of Reply items where the user checks one row at a time. Every holder reads
 * the adapter's shared lastSelectedPosition during bind to decide its check state. When the user
 * checks a row, the previously selected row is redrawn and its position is stored in
 * lastSelectedPosition. getSelectedItem turns that stored position into the chosen reply's id as
 * text.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.reviews.detailsReviews.savedReplies

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.modules.replies.entities.Reply
import kotlinx.android.synthetic.main.review_saved_reply_list_item.view.*

class ReviewsRepliesListAdapter(private val items: List<Reply>) : RecyclerView.Adapter<ReviewsRepliesListAdapter.ReplyViewHolder>() {

    inner class ReplyViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        fun bind(reply: Reply) {
            view.replyLabelTV.text = reply.title
            view.replyTV.text = reply.reply
            // The listener is cleared before isChecked is set, so the programmatic change made
            // while rebinding cannot trigger the handler and overwrite lastSelectedPosition.
            view.replyLabelTV.setOnCheckedChangeListener(null)
            view.replyLabelTV.isChecked = lastSelectedPosition == adapterPosition

            view.replyLabelTV.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // The old row is refreshed before the field moves; its rebind then sees a
                    // different lastSelectedPosition and unchecks.
                    notifyItemChanged(lastSelectedPosition)
                    lastSelectedPosition = adapterPosition
                }
            }
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReplyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.review_saved_reply_list_item, parent, false)

        return ReplyViewHolder(view)

    }


    override fun onBindViewHolder(holder: ReplyViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // A value of -1 means nothing is chosen; any other value is an index into items.
    var lastSelectedPosition: Int = -1

    // Returns null until a row has been checked; after the third row is checked it returns
    // items[2].id as a string.
    fun getSelectedItem(): String? {
        if (lastSelectedPosition != -1) {
            return items[lastSelectedPosition].id.toString()
        }

        return null
    }

}
