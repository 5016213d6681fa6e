/*
 * Shows a list of Customer rows with view binding; a new list comes in through submitList, and
 * DiffUtil matches rows by customerId and rebinds only those that are no longer equal. Nothing
 * here reacts to taps.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.vouchers.detailsVoucher

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.serviceprovider.baseserviceprovider.databinding.CustomerListItemBinding
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.Customer

/**
 * The customers who hold a voucher: name and mobile number.
 */
class CustomerListAdapter : ListAdapter<Customer, CustomerListAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(CustomerListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each bind overwrites both texts, so a recycled row keeps nothing of the customer it
        // showed before.
        val customer = getItem(position)
        holder.binding.customerNameTv.text = customer.customerName
        holder.binding.customerMobileTv.text = customer.customerMobileNumber
    }

    class ViewHolder(val binding: CustomerListItemBinding) : RecyclerView.ViewHolder(binding.root)

    object DiffCallback : DiffUtil.ItemCallback<Customer>() {
        override fun areItemsTheSame(oldItem: Customer, newItem: Customer) = oldItem.customerId == newItem.customerId
        override fun areContentsTheSame(oldItem: Customer, newItem: Customer) = oldItem == newItem
    }
}
