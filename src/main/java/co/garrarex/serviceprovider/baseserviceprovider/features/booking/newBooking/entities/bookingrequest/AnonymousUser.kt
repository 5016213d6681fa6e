/*
 * Carries an optional name and phone across an Android Parcel; writeToParcel and the Parcel
 * constructor move both as strings in the same fixed order.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingrequest

import android.os.Parcel
import android.os.Parcelable

data class AnonymousUser(
    var name: String? = null,
    var phone: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Null values need no presence flag, because writeString records null and readString returns
     * it. Swapping these two writes would swap name and phone on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(phone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnonymousUser> {
        override fun createFromParcel(parcel: Parcel): AnonymousUser {
            return AnonymousUser(parcel)
        }

        override fun newArray(size: Int): Array<AnonymousUser?> {
            return arrayOfNulls(size)
        }
    }
}
