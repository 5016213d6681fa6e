/*
 * Tells DiffUtil that two ReplyReview items are the same row when their replyId matches, and that
 * the row can be left as it is only when the two items are equal.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.reviews.detailsReviews

import androidx.recyclerview.widget.DiffUtil
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.entities.ReplyReview

object DiffCallback : DiffUtil.ItemCallback<ReplyReview>() {
    override fun areItemsTheSame(oldItem: ReplyReview, newItem: ReplyReview): Boolean {
        return oldItem.replyId == newItem.replyId
    }

    override fun areContentsTheSame(oldItem: ReplyReview, newItem: ReplyReview): Boolean {
        return oldItem == newItem
    }
}
