/*
 * Tells a list differ that two services are the same row when their ids match, and that the row is
 * unchanged when the objects are equal.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.offer.offerDetails

import androidx.recyclerview.widget.DiffUtil

import co.garrarex.serviceprovider.baseserviceprovider.modules.offer.entities.Service

object DiffCallback : DiffUtil.ItemCallback<Service>() {
    override fun areItemsTheSame(oldItem: Service, newItem: Service): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Service, newItem: Service): Boolean {
        // Uses Service's equals, so the row only counts as unchanged if that equality holds.
        return oldItem == newItem
    }
}
