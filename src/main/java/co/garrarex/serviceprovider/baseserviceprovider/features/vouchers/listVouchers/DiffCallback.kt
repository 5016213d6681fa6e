/*
 * Tells the paged list's diff which vouchers are the same entry, and whether an entry's shown data
 * has changed.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.vouchers.listVouchers

import androidx.recyclerview.widget.DiffUtil

import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.Voucher

object DiffCallback : DiffUtil.ItemCallback<Voucher>() {
    override fun areItemsTheSame(oldItem: Voucher, newItem: Voucher): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Voucher, newItem: Voucher): Boolean {
        // This relies on Voucher's equality, so an item with the same id but unequal content is
        // rebound in place rather than replaced.
        return oldItem == newItem
    }
}
