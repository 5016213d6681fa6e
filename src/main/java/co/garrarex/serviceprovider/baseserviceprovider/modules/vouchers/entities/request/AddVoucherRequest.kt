package co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.request

import com.google.gson.annotations.SerializedName

/**
 * A new voucher: its code, value and the period it can be used.
 */
data class AddVoucherRequest(
    @SerializedName("code")
    val code: String,
    @SerializedName("value")
    val value: Int,
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("endDate")
    val endDate: String
)
