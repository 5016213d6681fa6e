/*
 * Shows a list of categories, one row each, with the category name and a nested list of its
 * services that a CategoryServicesAdapter drives. A null or empty list gives zero rows. The single
 * click listener passed in is handed to every nested services adapter, so a booking click from any
 * category reaches the same callback.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.serviceProviderDetails.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.garrarex.baseserviceprovider.features.booking.serviceProviderDetails.entities.CenterTypeCategory
import co.garrarex.serviceprovider.baseserviceprovider.R

class ServiceProviderServicesCategoriesAdapter(
    private val items: List<CenterTypeCategory>?,
    private val clickListener: CategoryServicesAdapter.OnBookServiceClickListener
) : RecyclerView.Adapter<ServiceProviderServicesCategoriesAdapter.CategoryViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_service_provider_service_category, parent, false)
        return CategoryViewHolder(view)
    }

    /**
     * A null list and an empty list both count as zero rows.
     */
    override fun getItemCount(): Int {
        return if (!items.isNullOrEmpty()) {
            items.size
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        // This guard also keeps a null list from being indexed; with a count of zero it is not
        // reached during normal binding.
        if (!items.isNullOrEmpty()) {
            holder.bind(items[position], clickListener)
        }
    }

    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val txtCategoryName: TextView = itemView.findViewById(R.id.txtCategoryName)
        private val listOfServices: RecyclerView = itemView.findViewById(R.id.listOfServices)

        /**
         * A new CategoryServicesAdapter is built on every bind, so a recycled row drops the
         * previous category's services and shows only this category's list.
         */
        fun bind(category: CenterTypeCategory, clickListener: CategoryServicesAdapter.OnBookServiceClickListener) {
            txtCategoryName.text = category.name

            // Setup services adapter
            listOfServices.adapter = CategoryServicesAdapter(
                category.services,
                clickListener = clickListener
            )
        }
    }
}
