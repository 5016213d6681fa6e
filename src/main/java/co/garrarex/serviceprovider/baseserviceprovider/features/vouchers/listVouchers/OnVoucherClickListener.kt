/*
 * Receives the voucher whose row was tapped, so the owner decides what to open.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.vouchers.listVouchers

import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.Voucher

interface OnVoucherClickListener {
    fun voucherDetails(voucher: Voucher)
}
