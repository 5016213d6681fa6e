/*
 * Feeds Service items to a RecyclerView: ListAdapter diffs each submitted list with DiffCallback,
 * onCreateViewHolder inflates a service_list_item row into a ServiceViewHolder, and
 * onBindViewHolder passes the item at that position to the holder's bind.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.offer.offerDetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.modules.offer.entities.Service

class ServiceListAdapter : ListAdapter<Service, ServiceViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        return ServiceViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.service_list_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        val service = getItem(position)
        holder.bind(service)
    }
}
