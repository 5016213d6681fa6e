/*
 * Carries a booking status id and name across Android parcels. The Parcel constructor reads fields
 * back in exactly the order writeToParcel writes them, and CREATOR rebuilds instances through that
 * constructor.
 */
package co.garrarex.baseserviceprovider.features.booking.newBooking.entities

import android.os.Parcel
import android.os.Parcelable

data class BookingStatus(
    val id: Int?,
    val name: String?
): Parcelable{
    constructor(parcel: Parcel) : this(
        if(parcel.readInt()!=0) parcel.readInt() else null,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id is written as a single 0 flag, while id 5 becomes the pair 1, 5, so the reader
        // can tell a missing id from a real one.
        if(id!=null){
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        else{
            parcel.writeInt(0)
        }
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookingStatus> {
        override fun createFromParcel(parcel: Parcel): BookingStatus {
            return BookingStatus(parcel)
        }

        override fun newArray(size: Int): Array<BookingStatus?> {
            return arrayOfNulls(size)
        }
    }
}
