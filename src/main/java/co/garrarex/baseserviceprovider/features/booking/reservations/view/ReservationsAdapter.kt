/*
 * Shows a paged list of reservations, followed by one network-state row with a retry action when
 * the network state is neither null nor LOADED. Items and diffing come from PagedListAdapter with
 * DiffCallback, and layout resource ids double as view types. Callers push load progress through
 * setNetworkState, which decides whether the extra row appears, disappears or is redrawn, and
 * sends the matching notify call.
 */
package co.garrarex.baseserviceprovider.features.booking.reservations.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.baseserviceprovider.features.booking.reservations.entities.Reservation
import co.garrarex.baseserviceprovider.pagingUtils.NetworkState
import co.garrarex.baseserviceprovider.pagingUtils.NetworkStateViewHolder
import co.garrarex.serviceprovider.baseserviceprovider.R

class ReservationsAdapter(
    private val clickListener: OnReservationClickListener,
    private val retryCallback: () -> Unit
) :
    PagedListAdapter<Reservation, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * Null or LOADED means there is no extra row.
     */
    private var networkState: NetworkState? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = when (viewType) {
            R.layout.reservations_list_item -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.reservations_list_item, parent, false)
                ReservationViewHolder(view)
            }
            R.layout.network_state_list_item -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.network_state_list_item, parent, false)
                NetworkStateViewHolder(view)
            }
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
        return holder
    }

    override fun getItemViewType(position: Int): Int {
        // When the extra row exists it is always the last position, after every reservation.
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.network_state_list_item
        } else {
            R.layout.reservations_list_item
        }
    }

    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasExtraRow()) 1 else 0
    }

    private fun hasExtraRow() = networkState != null && networkState != NetworkState.LOADED

    /**
     * The extra row sits at index super.getItemCount(). With 10 reservations, going from null to a
     * loading state inserts at 10. Going from loading to an error state keeps the row, so position
     * 10 (itemCount 11 minus 1) is redrawn instead.
     */
    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = this.networkState
        val hadExtraRow = hasExtraRow()
        this.networkState = newNetworkState
        val hasExtraRow = hasExtraRow()
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow && previousState != newNetworkState) {
            notifyItemChanged(itemCount - 1)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.reservations_list_item -> {
                val viewHolder = (holder as ReservationViewHolder)
                // getItem can give null for a page that is not loaded yet; bind then leaves the
                // row untouched.
                viewHolder.bind(getItem(position), clickListener)
            }
            R.layout.network_state_list_item -> {
                val viewHolder = (holder as NetworkStateViewHolder)
                viewHolder.bind(retryCallback, networkState)
            }
        }
    }
}
