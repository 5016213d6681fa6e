/*
 * Holds the editable state of an offer-adding form as a Parcelable, so it can be passed through a
 * Bundle or Intent.
 */
package co.garrarex.baseserviceprovider.modules.offer.entities.view

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Every field has a default, so an instance can be built with no arguments; percentage stays a
 * string and services holds only ids.
 */
@Parcelize
data class OfferAddView(
    var name: String = "",
    var percentage: String = "",
    var startDate: String = "",
    var endDate: String = "",
    var services: List<Int> = arrayListOf(),
) : Parcelable
