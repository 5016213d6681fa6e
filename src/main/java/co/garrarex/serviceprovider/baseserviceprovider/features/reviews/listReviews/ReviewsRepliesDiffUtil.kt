/*
 * Lets a list diff Reply items: the same replyId means the same row, and equality decides whether
 * that row must be rebound. Being a class, each user creates its own instance.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.reviews.listReviews

import androidx.recyclerview.widget.DiffUtil

import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.entities.Reply

class ReviewsRepliesDiffUtil : DiffUtil.ItemCallback<Reply>() {
    override fun areItemsTheSame(oldItem: Reply, newItem: Reply): Boolean {
        return oldItem.replyId == newItem.replyId
    }

    override fun areContentsTheSame(oldItem: Reply, newItem: Reply): Boolean {
        return oldItem == newItem
    }
}
