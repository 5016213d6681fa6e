/*
 * Lets a list diff treat two replies as the same row when their ids match, and redraw that row
 * only when the replies are not equal.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.reviews.detailsReviews.savedReplies

import androidx.recyclerview.widget.DiffUtil

import co.garrarex.serviceprovider.baseserviceprovider.modules.replies.entities.Reply

object DiffCallback : DiffUtil.ItemCallback<Reply>() {
    override fun areItemsTheSame(oldItem: Reply, newItem: Reply): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Reply, newItem: Reply): Boolean {
        return oldItem == newItem

    }

}
