/*
 * Shows the replies to a review as rows in a RecyclerView. ListAdapter diffs each submitted list
 * of Reply items with ReviewsRepliesDiffUtil. onCreateViewHolder inflates a row through the
 * holder's factory, and onBindViewHolder passes the item at that position to bind, which fills in
 * the name, the text and a relative time.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.reviews.listReviews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.serviceprovider.baseserviceprovider.databinding.RatingsRepliesListItemBinding
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.entities.Reply
import java.text.SimpleDateFormat
import java.util.Locale
import org.ocpsoft.prettytime.PrettyTime

class ReviewsRepliesAdapter :
    ListAdapter<Reply, ReviewsRepliesAdapter.ReviewsRepliesViewHolder>(ReviewsRepliesDiffUtil()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReviewsRepliesAdapter.ReviewsRepliesViewHolder {
        return ReviewsRepliesViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ReviewsRepliesViewHolder, position: Int) {
        val reply = getItem(position)
        holder.bind(reply)

    }

    class ReviewsRepliesViewHolder (private val binding: RatingsRepliesListItemBinding)
        :RecyclerView.ViewHolder(binding.root) {
        fun bind (item: Reply) {

            // The name is left blank when the reply owner is unknown
            binding.nameTV.text = ""
            // A null isMyReply leaves the name blank. True shows spName and false shows
            // customerName.
            item.isMyReply?.let { myReply ->
                if (myReply) {
                    binding.nameTV.text = item.spName
                } else {
                    binding.nameTV.text = item.customerName
                }
            }
            binding.replyTV.text = item.reply
            // replyDateTime must follow this pattern with no zone part, and it is read in the
            // device's default time zone. If the start of the string does not match, parse throws
            // a ParseException.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val testdate = sdf.parse(item.replyDateTime)
            // PrettyTime turns the parsed instant into a phrase relative to the current time, such
            // as "3 minutes ago".
            val strDate = PrettyTime().format(testdate).toString()
            binding.replyTime.text = strDate
        }

        companion object {
            fun from (parent: ViewGroup) : ReviewsRepliesViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // Passing false for attach lets the parent's layout params apply while
                // RecyclerView adds the row itself.
                val binding = RatingsRepliesListItemBinding.inflate(inflater, parent, false)
                return ReviewsRepliesViewHolder(binding)
            }
        }
    }
}
