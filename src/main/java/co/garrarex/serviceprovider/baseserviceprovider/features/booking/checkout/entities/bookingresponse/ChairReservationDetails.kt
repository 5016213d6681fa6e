/*
 * Parcelable chair reservation summary; totalChairPrice is stored as given and is not computed
 * here from chairPrice and totalHours.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.bookingresponse

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChairReservationDetails(
        val chairServiceProviderId : Int,
        val serviceProviderName : String,
        val chairPrice: Double,
        val totalHours: Double,
        val totalChairPrice: Double
) : Parcelable
