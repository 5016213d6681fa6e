/*
 * Shows paged history transactions and, while the network state is anything but loaded, appends
 * one footer row for that state. setNetworkState adds, removes or refreshes the footer and reports
 * the exact position to the list. getItemViewType returns layout ids, which onCreateViewHolder and
 * onBindViewHolder use to pick the holder and its data. The footer holder is bound with the
 * retryCallback supplied by the owner.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.history

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView

import co.garrarex.baseserviceprovider.pagingUtils.NetworkState
import co.garrarex.baseserviceprovider.pagingUtils.NetworkStateViewHolder
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.modules.history.entity.HistoryTransaction

class HistoryTransactionsAdapter(
    private val retryCallback: () -> Unit
) : PagedListAdapter<HistoryTransaction, RecyclerView.ViewHolder>(DiffCallback) {

    private var networkState: NetworkState? = null

    override fun getItemViewType(position: Int): Int {
        // When present, the footer is always the last position: with 20 loaded items it sits at
        // index 20 and itemCount is 21.
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.network_state_list_item
        } else {
            R.layout.history_transaction_list_item
        }
    }

    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasExtraRow()) 1 else 0
    }

    /**
     * A null state and LOADED both mean no footer; any other state adds it.
     */
    private fun hasExtraRow() = networkState != null && networkState != NetworkState.LOADED

    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = this.networkState
        // Both flags are computed around the assignment so the change can be reported as an
        // insert, a remove or an in-place update.
        val hadExtraRow = hasExtraRow()
        this.networkState = newNetworkState
        val hasExtraRow = hasExtraRow()
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                // super.getItemCount() counts only paged items, which equals the footer's index,
                // so that is where the footer leaves or appears.
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow && previousState != newNetworkState) {
            // The footer stays but its state changed, so only the last row is rebound; an
            // unchanged state triggers no notification.
            notifyItemChanged(itemCount - 1)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // getItem may return null for a position not yet loaded, and bind then leaves the row
            // as it is.
            R.layout.history_transaction_list_item -> (holder as HistoryTransactionViewHolder).bind(getItem(position))
            R.layout.network_state_list_item -> (holder as NetworkStateViewHolder).bind(retryCallback, networkState)
        }
    }

    /**
     * Each branch inflates the layout whose id is the view type, and any other type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        R.layout.history_transaction_list_item -> {
            val view =
                LayoutInflater.from(parent.context).inflate(
                    R.layout.history_transaction_list_item,
                    parent,
                    false
                )
            HistoryTransactionViewHolder(view)
        }
        R.layout.network_state_list_item -> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.network_state_list_item, parent, false)
            NetworkStateViewHolder(view)
        }
        else -> throw IllegalArgumentException("unknown view type $viewType")
    }
}
