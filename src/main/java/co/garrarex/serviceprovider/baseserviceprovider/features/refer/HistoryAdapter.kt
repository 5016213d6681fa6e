/*
 * Puts paged History items into refer_history_list_item rows held by OfferViewHolder, whose bind
 * fills them. Rows are matched by id, then compared by equality.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.refer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.modules.refer.entites.History

/**
 * The paged referral earnings.
 */
class HistoryAdapter : PagedListAdapter<History, OfferViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OfferViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.refer_history_list_item, parent, false)
    )

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        // getItem can return null for an item not loaded yet; that row then keeps whatever it
        // showed last.
        getItem(position)?.let { holder.bind(it) }
    }

    object DiffCallback : DiffUtil.ItemCallback<History>() {
        override fun areItemsTheSame(oldItem: History, newItem: History) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: History, newItem: History) = oldItem == newItem
    }
}
