/*
 * Shows paged Client items in a RecyclerView, inflating one client_list_item row per holder and
 * passing each item and the click listener to the holder's bind.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.clients.clientsList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil

import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.entities.Client

/**
 * The paged clients, one client_list_item row each.
 */
class ClientsAdapter(private val clickListener: OnClientClickListener) :
    PagedListAdapter<Client, OfferViewHolder>(DiffCallback) {

    /**
     * attachToRoot is false because the RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OfferViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.client_list_item, parent, false)
    )

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        holder.bind(getItem(position), clickListener)
    }

    /**
     * Rows match by id, so an edited client updates its row in place; contents compare with
     * Client's equals.
     */
    object DiffCallback : DiffUtil.ItemCallback<Client>() {
        override fun areItemsTheSame(oldItem: Client, newItem: Client) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Client, newItem: Client) = oldItem == newItem
    }
}
