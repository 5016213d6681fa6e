/*
 * Carries a free slot's two bounds between Android components by writing them to a Parcel and
 * reading them back in the same order.
 */
package co.garrarex.baseserviceprovider.features.booking.newBooking.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * Both bounds stay raw strings, and nothing here checks that from comes before to.
 */
data class FreeSlot(
    val from: String,
    val to: String
) : Parcelable {
    /**
     * Reads from, then to, matching writeToParcel's order; a null string in the parcel makes !!
     * throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(from)
        parcel.writeString(to)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the name CREATOR when rebuilding FreeSlot instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<FreeSlot> {
        override fun createFromParcel(parcel: Parcel): FreeSlot {
            return FreeSlot(parcel)
        }

        override fun newArray(size: Int): Array<FreeSlot?> {
            return arrayOfNulls(size)
        }
    }
}
