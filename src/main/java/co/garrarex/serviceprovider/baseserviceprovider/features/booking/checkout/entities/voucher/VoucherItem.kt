/*
 * Holds one voucher's Gson-mapped id, code, expiration date and value, and can be passed between
 * Android components as a Parcelable.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.voucher

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * endDate takes the JSON key expirationDate; isSelected is a mutable flag that starts false and is
 * parcelled with the other fields.
 */
@Parcelize
data class VoucherItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("expirationDate")
    var endDate: String? = null,
    @SerializedName("value")
    var value: Int? = null,
    var isSelected: Boolean = false
) : Parcelable
