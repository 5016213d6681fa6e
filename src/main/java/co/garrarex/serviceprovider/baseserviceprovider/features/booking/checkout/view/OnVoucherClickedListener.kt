/*
 * Callback for a tapped voucher card; it receives the voucher and its adapter position.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.view

import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.voucher.VoucherItem

fun interface OnVoucherClickedListener{
    fun onCardClick(voucherModel: VoucherItem,position: Int)
}
