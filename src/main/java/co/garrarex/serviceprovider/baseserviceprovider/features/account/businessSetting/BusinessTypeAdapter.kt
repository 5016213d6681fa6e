/*
 * Shows center-type items in a RecyclerView. Each row inflates business_type_list_item and is
 * filled by BusinessTypeViewHolder.bind, while DiffCallback lets submitList work out which rows
 * changed.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.account.businessSetting

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.modules.centertype.entities.response.data

class BusinessTypeAdapter() : ListAdapter<data, BusinessTypeViewHolder>(DiffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BusinessTypeViewHolder {
        return BusinessTypeViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.business_type_list_item, parent, false)
        )    }

    override fun onBindViewHolder(holder: BusinessTypeViewHolder, position: Int) {
        holder.bind(getItem(position))

    }
}
