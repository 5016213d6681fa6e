/*
 * Feeds a RecyclerView from a paged list of Invoice items and can add one trailing row that shows
 * network state. setNetworkState decides whether that extra row exists and notifies its insertion,
 * removal or change. getItemCount and getItemViewType then count the row and place it after the
 * paged items. Each invoice row shows the id, the status, two amounts followed by the sar string,
 * and a reformatted date. Tapping an invoice row passes its unique key to onInvoiceClicked, and
 * the network row is bound with retryCallback.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.invoices

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.baseserviceprovider.pagingUtils.NetworkState
import co.garrarex.baseserviceprovider.pagingUtils.NetworkStateViewHolder
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.modules.invoices.data.Invoice
import kotlinx.android.synthetic.main.invoice_list_item.view.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class InvoicesAdapter(
    private val retryCallback: () -> Unit,
    private val onInvoiceClicked: (String) -> Unit
) : PagedListAdapter<Invoice, RecyclerView.ViewHolder>(DiffCallback) {
    /**
     * Null or LOADED means no extra row, and any other state adds one row at the end.
     */
    private var networkState: NetworkState? = null

    override fun getItemViewType(position: Int): Int {
        // The extra row is always the last position. history_transaction_list_item serves only as
        // the view-type key, because onCreateViewHolder inflates invoice_list_item for it.
        return if (hasExtraRow() && position == itemCount - 1) R.layout.network_state_list_item
        else R.layout.history_transaction_list_item
    }

    override fun getItemCount(): Int {
        // Adds one to the paged count while the state row is showing.
        return super.getItemCount() + if (hasExtraRow()) 1 else 0
    }

    private fun hasExtraRow(): Boolean {
        return networkState != null && networkState != NetworkState.LOADED
    }

    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = networkState
        // Compares whether the row exists before and after the change. For example, with 20 paged
        // items, losing the row removes position 20 and gaining it inserts at position 20, which
        // is super.getItemCount().
        val previousExtraRow = hasExtraRow()
        networkState = newNetworkState
        val newExtraRow = hasExtraRow()
        if (previousExtraRow != newExtraRow) {
            if (previousExtraRow) {
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (newExtraRow && previousState != newNetworkState) {
            // When the row stays but its state differs, only that last row is rebound.
            notifyItemChanged(itemCount - 1)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.history_transaction_list_item -> {
                val historyViewHolder = holder as InvoiceViewHolder
                // getItem can return null for a position not yet loaded, so bind accepts a
                // nullable Invoice.
                historyViewHolder.bind(getItem(position))
            }
            R.layout.network_state_list_item -> {
                val networkViewHolder = holder as NetworkStateViewHolder
                networkViewHolder.bind(retryCallback, networkState)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.history_transaction_list_item -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.invoice_list_item,
                    parent,
                    false
                )
                InvoiceViewHolder(view)
            }
            R.layout.network_state_list_item -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.network_state_list_item,
                    parent,
                    false
                )
                NetworkStateViewHolder(view)
            }
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }

    inner class InvoiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: Invoice?) = with(itemView) {

            tv_id_value.text = item?.id.toString()
            tv_status_value.text = item?.statusName
            tv_price_with_vat_value.text = "${item?.priceWithVat} ${context.getString(R.string.sar)}"
            tv_vat_value.text = "${item?.vat} ${context.getString(R.string.sar)}"
            val date = Calendar.getInstance()
            // The format has no explicit locale or time zone, so the device defaults apply, and
            // parse throws ParseException on text that does not match the pattern.
            date.time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(item?.createdDate)
            // Reprints the date as weekday, day, short month name, year and time in the device
            // locale.
            tv_date_value.text = SimpleDateFormat("EEEE , dd MMM yyyy HH:mm:ss", Locale.getDefault()).format(date.time)

            setOnClickListener {
                // A null item yields an empty key.
                onInvoiceClicked.invoke(item?.invoiceUniqueKey ?: "")
            }
        }
    }

    object DiffCallback : DiffUtil.ItemCallback<Invoice>() {
        /**
         * Rows count as the same item when their ids match, and as unchanged only when the Invoice
         * objects are equal by equals.
         */
        override fun areItemsTheSame(oldItem: Invoice, newItem: Invoice) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Invoice, newItem: Invoice) = oldItem == newItem

    }
}
