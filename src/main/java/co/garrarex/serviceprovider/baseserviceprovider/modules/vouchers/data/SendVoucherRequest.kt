/*
 * Gson request body pairing a voucher id with its target customer ids under those JSON keys.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.data

import com.google.gson.annotations.SerializedName

data class SendVoucherRequest(
    @SerializedName("customerIds")
    val customerIds: ArrayList<Int>,
    @SerializedName("voucherId")
    val voucherId: Int
)
