/*
 * Holds a from/to pair of strings and carries it through an Android Parcel, writing and reading
 * both in the same order.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingrequest

import android.os.Parcel
import android.os.Parcelable

data class EmployeeSlot(val from: String, val to: String) : Parcelable {
    /**
     * Both fields are non-null, so writeToParcel never stores null. The !! asserts this, and a
     * parcel holding null in either position throws on read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(from)
        parcel.writeString(to)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmployeeSlot> {
        override fun createFromParcel(parcel: Parcel): EmployeeSlot {
            return EmployeeSlot(parcel)
        }

        override fun newArray(size: Int): Array<EmployeeSlot?> {
            return arrayOfNulls(size)
        }
    }
}
