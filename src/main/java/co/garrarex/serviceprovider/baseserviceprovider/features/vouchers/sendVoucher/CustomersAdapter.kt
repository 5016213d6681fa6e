/*
 * Lists customers with a checkbox each; a tick is written straight into the Customer's selected
 * field, so whoever holds the submitted list reads the selection from it. Tapping anywhere on the
 * row toggles the box, which goes through the same listener.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.vouchers.sendVoucher

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.garrarex.serviceprovider.baseserviceprovider.databinding.ProdiderCustomerListItemBinding
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.Customer

/**
 * The provider's customers to send a voucher to; ticking a row marks its customer selected.
 */
class CustomersAdapter : ListAdapter<Customer, CustomersAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ProdiderCustomerListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val customer = getItem(position)
        holder.binding.customerNameTv.text = customer.customerName
        holder.binding.customerMobileTv.text = customer.customerMobileNumber
        // The old listener is removed before the state is set, so binding a recycled row does not
        // write this customer's checked value into the customer it showed before.
        holder.binding.customerCb.setOnCheckedChangeListener(null)
        // A null selected counts as unticked.
        holder.binding.customerCb.isChecked = customer.selected == true
        holder.binding.customerCb.setOnCheckedChangeListener { _, checked -> customer.selected = checked }
        // toggle fires the listener above, so a tap on the row also updates selected.
        holder.binding.root.setOnClickListener { holder.binding.customerCb.toggle() }
    }

    class ViewHolder(val binding: ProdiderCustomerListItemBinding) : RecyclerView.ViewHolder(binding.root)

    object DiffCallback : DiffUtil.ItemCallback<Customer>() {
        override fun areItemsTheSame(oldItem: Customer, newItem: Customer) = oldItem.customerId == newItem.customerId
        override fun areContentsTheSame(oldItem: Customer, newItem: Customer) = oldItem == newItem
    }
}
