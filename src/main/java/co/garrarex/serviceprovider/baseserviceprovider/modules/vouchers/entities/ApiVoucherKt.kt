/*
 * Copies each ApiVoucher field unchanged into the entities Voucher of the same package, not the
 * domain one.
 */
@file:JvmName("ApiVoucherKt")

package co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities

fun ApiVoucher.toVoucher(): Voucher {
    return Voucher(
        id = id, code = code, value = value, status = status, expirationDate = expirationDate
    )
}
