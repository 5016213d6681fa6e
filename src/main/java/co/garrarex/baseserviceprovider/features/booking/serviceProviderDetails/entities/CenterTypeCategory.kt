package co.garrarex.baseserviceprovider.features.booking.serviceProviderDetails.entities

import android.os.Parcelable
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.Service
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CenterTypeCategory(
    val id: Int,

    val name: String,

    val services: List<Service>
) : Parcelable
