/*
 * Shows a list of ReplyReview items in a RecyclerView. Each row is inflated from
 * review_reply_list_item, and its item is passed with the adapter's fixed name to
 * ReplyViewHolder.bind. DiffCallback compares items when a new list is submitted.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.reviews.detailsReviews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.entities.ReplyReview

class ReplyListAdapter(
    private val name: String
) : ListAdapter<ReplyReview, ReplyViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReplyViewHolder {
        // attachToRoot is false because RecyclerView attaches rows itself. Passing parent still
        // applies its layout params.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.review_reply_list_item, parent, false)
        return ReplyViewHolder(view)
    }

    override fun onBindViewHolder(holder: ReplyViewHolder, position: Int) {
        // Reads from the list most recently given to submitList.
        val item = getItem(position)
        holder.bind(item, name)
    }
}
