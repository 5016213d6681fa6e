/*
 * ServiceType pairs an id with a name and is Parcelable, so Service can write each type inline and
 * read it back through CREATOR.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities

import android.os.Parcel
import android.os.Parcelable

data class ServiceType(
    val id: Int,
    val name: String
) : Parcelable {
    /**
     * This reads the id and then the name, matching writeToParcel, and a null name in the parcel
     * makes !! throw.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceType> {
        override fun createFromParcel(parcel: Parcel): ServiceType {
            return ServiceType(parcel)
        }

        override fun newArray(size: Int): Array<ServiceType?> {
            return arrayOfNulls(size)
        }
    }
}
