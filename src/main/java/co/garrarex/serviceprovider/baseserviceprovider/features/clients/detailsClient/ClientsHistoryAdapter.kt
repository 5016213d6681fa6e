/*
 * Feeds a paged list of ClientHistory records into a RecyclerView and adds one extra row for the
 * loading or error state. setNetworkState decides whether that row exists and sends the matching
 * insert, remove or change notice. getItemCount, getItemViewType and onBindViewHolder all read the
 * same networkState. Layout ids serve as view types, so the holder that is created and the way it
 * is bound always agree.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.clients.detailsClient

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.baseserviceprovider.pagingUtils.NetworkState
import co.garrarex.baseserviceprovider.pagingUtils.NetworkStateViewHolder
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.entities.ClientHistory

class ClientsHistoryAdapter(private val retryCallback: () -> Unit) :
    PagedListAdapter<ClientHistory, RecyclerView.ViewHolder>(DiffCallback) {
    /**
     * Null until the first setNetworkState call; null and LOADED both mean there is no extra row.
     */
    private var networkState: NetworkState? = null

    /**
     * When the extra row exists it is always the last position, after all paged items.
     */
    override fun getItemViewType(position: Int): Int {
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.network_state_list_item
        } else {
            R.layout.client_history_list_item
        }
    }

    override fun getItemCount(): Int {
        // super.getItemCount() counts paged items only, so 10 items while loading gives 11.
        return super.getItemCount() + if (hasExtraRow()) 1 else 0
    }

    // A trailing row shows the loading/error state while not fully loaded
    private fun hasExtraRow() = networkState != null && networkState != NetworkState.LOADED

    /**
     * Compares whether the extra row exists before and after the change to pick one notice. With
     * 10 paged items, LOADED to LOADING inserts position 10 and LOADING to LOADED removes it. A
     * change between two states that both show the row updates position 10 only when the state
     * objects differ.
     */
    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = this.networkState
        val previousExtraRow = hasExtraRow()
        this.networkState = newNetworkState
        val newExtraRow = hasExtraRow()
        if (previousExtraRow != newExtraRow) {
            if (previousExtraRow) {
                // super.getItemCount() leaves out the extra row, so it equals that row's index.
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (newExtraRow && previousState != newNetworkState) {
            notifyItemChanged(itemCount - 1)
        }
    }

    /**
     * viewType is the layout id from getItemViewType, so one id picks both the holder class and
     * the layout to inflate.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.network_state_list_item -> NetworkStateViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.network_state_list_item, parent, false)
            )
            R.layout.client_history_list_item -> OfferViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.client_history_list_item, parent, false)
            )
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (getItemViewType(position)) {
            R.layout.network_state_list_item -> (holder as NetworkStateViewHolder).bind(
                retryCallback,
                networkState
            )
            R.layout.client_history_list_item -> (holder as OfferViewHolder).bind(getItem(position)!!)
        }
    }
}
