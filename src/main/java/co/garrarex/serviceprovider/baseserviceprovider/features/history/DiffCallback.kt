/*
 * Tells the paged list how to compare history rows: transactions are the same row when their ids
 * match, and unchanged only when the whole objects are equal.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.history

import androidx.recyclerview.widget.DiffUtil

import co.garrarex.serviceprovider.baseserviceprovider.modules.history.entity.HistoryTransaction

object DiffCallback : DiffUtil.ItemCallback<HistoryTransaction>() {
    override fun areItemsTheSame(oldItem: HistoryTransaction, newItem: HistoryTransaction): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: HistoryTransaction, newItem: HistoryTransaction): Boolean =
        oldItem == newItem
}
