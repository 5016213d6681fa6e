/*
 * Tells ListAdapter how to diff center-type lists. Rows are matched by id, and a matched row is
 * rebound only when equals reports a change.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.account.businessSetting

import androidx.recyclerview.widget.DiffUtil

import co.garrarex.serviceprovider.baseserviceprovider.modules.centertype.entities.response.data

 object DiffCallback : DiffUtil.ItemCallback<data>() {
    override fun areItemsTheSame(oldItem: data, newItem: data): Boolean = oldItem.id === newItem.id
    override fun areContentsTheSame(oldItem: data, newItem: data): Boolean = oldItem == newItem
}
