/*
 * Matches Review items by reviewId, so a reloaded page keeps the row of the same review, and
 * rebinds a row only when the new item is not equal to the old one.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.reviews.listReviews

import androidx.recyclerview.widget.DiffUtil

import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.entities.Review

object DiffCallback : DiffUtil.ItemCallback<Review>() {
    override fun areItemsTheSame(oldItem: Review, newItem: Review): Boolean {
        return oldItem.reviewId == newItem.reviewId
    }

    override fun areContentsTheSame(oldItem: Review, newItem: Review): Boolean {
        return oldItem == newItem
    }
}
