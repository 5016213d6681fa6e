/*
 * Fills one review row: name, time, stars, feedback, and a reply count in singular or plural form.
 * Nullable flags show or hide the report icon and the reply box. The reply send and report taps go
 * to OnReportReviewClick with this review. Each bind makes a new replies adapter, and tapping the
 * row toggles that list with an arrow rotation.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.reviews.listReviews

import android.animation.ObjectAnimator
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.databinding.ReviewListItemBinding
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.entities.Review
import co.garrarex.serviceprovider.baseserviceprovider.utils.formatFromUnixSeconds
import co.garrarex.serviceprovider.baseserviceprovider.utils.hide
import co.garrarex.serviceprovider.baseserviceprovider.utils.show

import java.util.Date

class OfferViewHolder(private val binding: ReviewListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Review, clickListener: OnReportReviewClick) {
        binding.nameTV.text = item.customerName
        // A null timestamp falls back to 0L before it is formatted.
        binding.ratingTime.text =
            Date(item.secondsFromUnixEpoch?.toLong() ?: 0L).formatFromUnixSeconds("hh:mm a EEE dd MMM yyyy")
        // This is true only for a non-null list with at least one reply.
        if (item.replies.isNullOrEmpty().not()) {
            binding.ivExpand.show()
            binding.numOfReplies.show()
            // The singular label is used only for exactly one reply, so 3 replies gives "3 " plus
            // the plural label.
            if (item.replies?.size == 1)
                binding.numOfReplies.text = item.replies?.size.toString() + " " + itemView.context.getString(R.string.lable_title_reply)
            else
                binding.numOfReplies.text = item.replies?.size.toString() + " " + itemView.context.getString(R.string.lable_title_reply_more_than_1)
        } else {
            binding.ivExpand.hide()
            binding.numOfReplies.hide()
        }
        // A null canReport leaves the icon at whatever visibility an earlier bind of this recycled
        // holder left.
        item.canReport?.let {
            if (it)
                binding.ivReport.show()
            else
                binding.ivReport.hide()
        }

        item.canReply?.let {
            if (!it)
                binding.layoutReviewReplay.hide()
            else
                binding.layoutReviewReplay.show()
        }

        // Stars keep fractions but the text truncates, so a rate of 4.5 shows 4.5 stars and "4/5";
        // a null rate leaves both views unchanged.
        item.rate?.let {
            binding.rate.rating = it.toFloat()
            binding.ratingText.text = "${it.toInt()}/5"
        }
        if (item.feedback != null) {
            binding.reviewTV.show()
            binding.reviewTV.text = item.feedback
        } else {
            binding.reviewTV.hide()
        }
        // The reply text is read when the icon is clicked, not at bind time.
        binding.ivSendReply.setOnClickListener {
            clickListener.sendReply(binding.etReply.text.toString(), item)
        }
        // A new adapter is created and filled on every bind, so the nested list always matches the
        // bound review.
        val reviewsRepliesAdapter = ReviewsRepliesAdapter()
        binding.rvReplies.adapter = reviewsRepliesAdapter
        reviewsRepliesAdapter.submitList(item.replies)
        itemView.setOnClickListener {
            if (item.replies.isNullOrEmpty().not()) {
                // The visibility of the replies list is the toggle state: collapsing spins the
                // arrow 0 to 360 and hides the list, while expanding turns it 0 to -180 and shows
                // it.
                if (binding.rvReplies.visibility == View.VISIBLE) {
                    ObjectAnimator.ofFloat(binding.ivExpand, View.ROTATION, 0f, 360f)
                        .setDuration(300).start()
                    binding.rvReplies.hide()
                } else {
                    ObjectAnimator.ofFloat(binding.ivExpand, View.ROTATION, 0f, -180f)
                        .setDuration(300).start()
                    binding.rvReplies.show()
                }
            } else {
                // For a row without replies, a tap only keeps the expand arrow and the count
                // hidden.
                binding.ivExpand.hide()
                binding.numOfReplies.hide()
            }
        }
        binding.ivReport.setOnClickListener {
            clickListener.reportReview(item)
        }
    }
}
