/*
 * Builds an add-voucher request from the voucher form view, passing the code, the value as an Int
 * and both dates positionally.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers

import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.request.AddVoucherRequest
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.view.VoucherAddView

fun VoucherAddView.toVoucher() = AddVoucherRequest(
    code,
    value!!.toInt(),
    startDate,
    endDate
)
