/*
 * Puts paged Voucher items into voucher_list_item rows through VoucherViewHolder, giving each row
 * the listener so a tap reports that row's voucher. Rows are diffed by the DiffCallback of this
 * package.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.vouchers.listVouchers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.Voucher

/**
 * The paged rows of my vouchers; a tap hands the row's voucher to the listener.
 */
class VouchersAdapter(private val clickListener: OnVoucherClickListener) :
    PagedListAdapter<Voucher, VoucherViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = VoucherViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.voucher_list_item, parent, false)
    )

    override fun onBindViewHolder(holder: VoucherViewHolder, position: Int) {
        // An item not loaded yet comes back null, and its row is left unbound.
        getItem(position)?.let { holder.bind(it, clickListener) }
    }
}
