/*
 * Parcelable wrapper for one Double voucher amount, so it can be written to a Parcel.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.bookingresponse

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VoucherDetails(
        val amount: Double
) : Parcelable
