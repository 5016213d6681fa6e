/*
 * A center type with its categories; @Parcelize generates the Parcelable code for Bundles.
 */
package co.garrarex.baseserviceprovider.features.booking.serviceProviderDetails.entities

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CenterType(
        val id: Int,
        val name: String,
        val centerTypeCategories: List<CenterTypeCategory>
) : Parcelable
