/*
 * Backs the services RecyclerView with a ListAdapter that treats items with the same id as the
 * same item and compares their contents with equals. Besides plain submitList, it merges two kinds
 * of updates onto currentList: swapping in changed items and dropping an id. Each merge edits a
 * copy and submits it, so the diff runs against a new list. Every row binds its item through data
 * binding and reports clicks to the row listener.
 */
package co.garrarex.baseserviceprovider.features.services.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.baseserviceprovider.modules.services.entities.view.ServiceItemListView
import co.garrarex.serviceprovider.baseserviceprovider.databinding.ItemServiceBinding

class ServicesListAdapter(
    private val onEditItemClickListener: (ServiceItemListView) -> Unit,
    private val onOfferActionClickListener: (ServiceItemListView) -> Unit,
    private val onItemClickListener: (ServiceItemListView) -> Unit
) :
    ListAdapter<ServiceItemListView, ServicesListAdapter.ServiceViewHolder>(diffCallback) {

    abstract inner class ServiceViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: ServiceItemListView)
    }

    inner class ServiceItemViewHolder(var binding: ItemServiceBinding) :
        ServiceViewHolder(binding.root) {
        /**
         * The click listener is reset on every bind, so a recycled row reports the item it now
         * shows.
         */
        override fun bind(item: ServiceItemListView) {
            binding.service = item
            binding.root.setOnClickListener {
                onItemClickListener(item)
            }
            // Applies the bound values immediately, so the row has its content before it is laid
            // out.
            binding.executePendingBindings()
        }
    }

    // Replaces each current item that has the same id but different content
    fun submitListItemsChanged(list: List<ServiceItemListView>) {
        val serviceList= currentList.toMutableList()
        // For each id, only the first differing match is replaced, and ids that are not present
        // are ignored: with current [1:a, 2:b] and incoming [2:c, 3:d], the result is [1:a, 2:c].
        list.forEach{item ->
            val position = serviceList.indexOfFirst { it.id == item.id && it != item }
            if (position > -1) {
                serviceList[position] = item
            }
        }

        // Submits once with every change applied.
        submitList(serviceList)
    }

    fun submitDeleteItem(id: Int) {
        val list = currentList.toMutableList()
        // Removes every item with that id; an unknown id leaves an equal list, which the diff
        // finds unchanged.
        list.removeAll { it.id == id }
        submitList(list)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        val itemBinding =
            ItemServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ServiceItemViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        // Every position uses the same holder type, so viewType in onCreateViewHolder is not read.
        val offer = getItem(position)
        holder.bind(offer)
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<ServiceItemListView>() {

            // The id decides identity, so an item edited under the same id is diffed as a change.
            override fun areItemsTheSame(
                oldItem: ServiceItemListView, newItem: ServiceItemListView
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: ServiceItemListView,
                newItem: ServiceItemListView
            ): Boolean = newItem == oldItem
        }

    }
}
