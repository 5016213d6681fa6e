/*
 * Parcelable promo code holding an Int percentage and a Double amount, each stored independently.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.bookingresponse

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PromoCodeDetails(
        val code: String,
        val percentage: Int,
        val amount: Double
) : Parcelable
