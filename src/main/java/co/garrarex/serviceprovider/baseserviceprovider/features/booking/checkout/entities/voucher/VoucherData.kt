/*
 * Wraps the voucher list that Gson maps from a JSON field named list.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.voucher

import com.google.gson.annotations.SerializedName

data class VoucherData(
    @SerializedName("list")
    val list: List<VoucherItem>
)
