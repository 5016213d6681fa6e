/*
 * Lets a ServiceOffer travel between Android screens as a Parcel. writeToParcel writes the four
 * fields in a fixed order, and the Parcel constructor reads them back in that same order. The
 * framework uses CREATOR to rebuild single instances and arrays.
 */
package co.garrarex.baseserviceprovider.features.booking.newBooking.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * A service's offer: its name, the discount in percent and the period it runs.
 */
data class ServiceOffer(
    val offerName: String,
    val offerPercentage: Double,
    val startTime: String,
    val endTime: String
) : Parcelable {
    /**
     * The reads must keep writeToParcel's order exactly. Each !! throws if that string slot holds
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offerName)
        parcel.writeDouble(offerPercentage)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceOffer> {
        override fun createFromParcel(parcel: Parcel): ServiceOffer {
            return ServiceOffer(parcel)
        }

        override fun newArray(size: Int): Array<ServiceOffer?> {
            return arrayOfNulls(size)
        }
    }
}
