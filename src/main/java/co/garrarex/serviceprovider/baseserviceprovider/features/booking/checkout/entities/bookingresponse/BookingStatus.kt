/*
 * Parcelable pairing of a numeric status id with a name string.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.bookingresponse

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BookingStatus(
        val id: Int,
        val name: String
) : Parcelable
