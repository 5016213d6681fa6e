/*
 * Shows vouchers as cards that can carry a selection mark. Lists arrive through submitList and are
 * diffed by id, then by equality. Each bind passes the item, the whole current list, the click
 * listener and the stored selection to VoucherViewHolder.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.voucher.VoucherItem

class VouchersAdapter(
    private val onClick: OnVoucherClickedListener
) :
    ListAdapter<VoucherItem, VoucherViewHolder>(DiffCallback) {

    object DiffCallback : DiffUtil.ItemCallback<VoucherItem>() {
        override fun areItemsTheSame(oldItem: VoucherItem, newItem: VoucherItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: VoucherItem, newItem: VoucherItem): Boolean {
            return oldItem == newItem
        }

    }

    /**
     * This field changes only through setSelected, which stores the value without redrawing
     * anything. Rows already on screen keep their mark until they are bound again, so the caller
     * has to trigger a rebind.
     */
    private var selected: VoucherItem? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.voucher_item, parent, false)
        return VoucherViewHolder(view)
    }

    override fun onBindViewHolder(holder: VoucherViewHolder, position: Int) {
        holder.bind(getItem(position), currentList, onClick, selected)
    }


    fun setSelected(voucherModel: VoucherItem?) {
        selected = voucherModel
    }

}
