/*
 * Shows paged reviews plus an optional trailing network-state row, which exists while networkState
 * is non-null and not LOADED. getItemCount counts that row, and getItemViewType tells it apart by
 * layout id. setNetworkState compares the row's presence before and after a change, then notifies
 * an insert, a removal or a rebind of just that position. Review rows bind through OfferViewHolder
 * with the click listener, and the state row binds with retryCallback.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.reviews.listReviews

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView

import co.garrarex.baseserviceprovider.pagingUtils.NetworkState
import co.garrarex.baseserviceprovider.pagingUtils.NetworkStateViewHolder
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.databinding.ReviewListItemBinding
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.entities.Review

class ReviewsAdapter(private val clickListener: OnReportReviewClick, private val retryCallback: () -> Unit) :
    PagedListAdapter<Review, RecyclerView.ViewHolder>(DiffCallback) {
    /**
     * Null means no state has been reported; both null and LOADED mean there is no extra row.
     */
    private var networkState: NetworkState? = null

    override fun getItemViewType(position: Int): Int {
        // Layout ids serve as view types, so onCreateViewHolder switches on the same values.
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.network_state_list_item
        } else {
            R.layout.review_list_item
        }
    }

    /**
     * For example, 20 reviews with a loading state gives 21 rows, and position 20 is the state
     * row.
     */
    override fun getItemCount() = super.getItemCount() + if (hasExtraRow()) 1 else 0


//**************************** Network State *************************//
    private fun hasExtraRow() = networkState != null && networkState != NetworkState.LOADED

    /**
     * Presence is checked both before and after the assignment, so the right notify call can be
     * picked.
     */
    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = this.networkState
        val hadExtraRow = hasExtraRow()
        this.networkState = newNetworkState
        val hasExtraRow = hasExtraRow()
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                // The paged count equals the extra row's position: with 20 reviews, the row at
                // index 20 is removed or inserted.
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow && previousState != newNetworkState) {
            // The row stays but its state differs, so only the last position is rebound.
            notifyItemChanged(itemCount - 1)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The !! requires the item at this position to be loaded.
            R.layout.review_list_item -> (holder as OfferViewHolder).bind(
                    getItem(position)!!,
                    clickListener
            )
            R.layout.network_state_list_item -> (holder as NetworkStateViewHolder).bind(retryCallback, networkState)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.review_list_item -> {
                val binding = ReviewListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                OfferViewHolder(binding)
            }
            R.layout.network_state_list_item -> NetworkStateViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.network_state_list_item, parent, false))
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }

    }

}
