/*
 * Immutable name and phone pair; @Parcelize generates its Parcelable write and read code.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.bookingresponse

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AnonymousUser(
        val name: String,
        val phone: String
) : Parcelable
