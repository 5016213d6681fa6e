/*
 * Groups center types under a general type with id, name and icon path; @Parcelize generates its
 * parcel code.
 */
package co.garrarex.baseserviceprovider.features.booking.serviceProviderDetails.entities

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GeneralCenterType(
    val id : Int,

    val name : String,

    val iconPath : String,

    val centerTypes : List<CenterType> ) : Parcelable
