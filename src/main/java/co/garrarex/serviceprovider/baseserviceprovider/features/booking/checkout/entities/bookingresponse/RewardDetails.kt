/*
 * Parcelable reward holding an Int percentage and a Double value, neither computed from the other.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.bookingresponse

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RewardDetails(
        val percentage: Int,
        val value: Double
) : Parcelable
