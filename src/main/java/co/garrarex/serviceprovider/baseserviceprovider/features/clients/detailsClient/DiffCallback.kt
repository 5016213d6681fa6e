/*
 * Tells the paged list how to diff ClientHistory items. The same id means the same row, and full
 * equality decides whether that row needs rebinding.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.clients.detailsClient

import androidx.recyclerview.widget.DiffUtil
import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.entities.ClientHistory

object DiffCallback : DiffUtil.ItemCallback<ClientHistory>() {
    override fun areItemsTheSame(oldItem: ClientHistory, newItem: ClientHistory): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ClientHistory, newItem: ClientHistory): Boolean {
        return oldItem == newItem
    }
}
