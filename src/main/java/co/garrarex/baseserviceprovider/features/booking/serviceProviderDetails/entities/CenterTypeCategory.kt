/*
 * Holds a category's id, name and services, and implements Parcelable by hand so it can be passed
 * in a Bundle. The parcel constructor reads an int, a string and then a typed list. That is the
 * exact order writeToParcel writes them, so both sides must change together or reads go out of
 * step.
 */
package co.garrarex.baseserviceprovider.features.booking.serviceProviderDetails.entities

import android.os.Parcel
import android.os.Parcelable
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.Service

data class CenterTypeCategory(
    val id: Int,

    val name: String,

    val services: List<Service>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.createTypedArrayList(Service.CREATOR)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeTypedList(services)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CenterTypeCategory> {
        override fun createFromParcel(parcel: Parcel) = CenterTypeCategory(parcel)

        override fun newArray(size: Int): Array<CenterTypeCategory?> = arrayOfNulls(size)
    }
}
