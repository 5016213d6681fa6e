/*
 * Binds Review items to review_list_item rows of a ListAdapter, diffed with the reviews list's
 * DiffCallback, and calls onClick with the tapped review.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.clients.reviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import co.garrarex.serviceprovider.baseserviceprovider.databinding.ReviewListItemBinding
import co.garrarex.serviceprovider.baseserviceprovider.features.reviews.listReviews.DiffCallback
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.entities.Review

/**
 * A client's reviews, one review_list_item row each; a tap opens the review.
 */
class CustomerReviewsAdapter(private val onClick: (Review) -> Unit) :
    ListAdapter<Review, CustomerReviewsAdapter.ViewHolder>(DiffCallback) {

    /**
     * The holder keeps the binding so binds reach views without lookups.
     */
    class ViewHolder(val binding: ReviewListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ReviewListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val review = getItem(position)
        holder.binding.apply {
            // spName wins when set; customerName is the fallback.
            nameTV.text = review.spName ?: review.customerName
            // A missing rate shows no stars.
            rate.rating = review.rate?.toFloat() ?: 0f
            // toInt truncates, so a rate of 4.7 reads "4/5" and a missing rate reads "0/5".
            ratingText.text = "${review.rate?.toInt() ?: 0}/5"
            reviewTV.text = review.feedback
            ratingTime.text = review.reviewDateTime
            // The shared row layout's report, reply, expand and reply-count views are hidden in
            // this list.
            listOf(ivReport, layoutReviewReplay, ivExpand, numOfReplies).forEach { it.visibility = View.GONE }
            root.setOnClickListener { onClick(review) }
        }
    }
}
