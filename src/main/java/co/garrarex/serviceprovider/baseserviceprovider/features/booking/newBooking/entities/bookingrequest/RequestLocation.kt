/*
 * Carries an address with its latitude and longitude across Android Parcels, writing the three
 * fields in writeToParcel and rebuilding the object through CREATOR.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingrequest

import android.os.Parcel
import android.os.Parcelable

data class RequestLocation(
    val address: String,
    val lat: Double,
    val long: Double
) : Parcelable {
    /**
     * Reads the fields in the exact order writeToParcel writes them, string then lat then long;
     * readString()!! throws if the parcel holds a null string at that spot.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readDouble(),
        source.readDouble()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(address)
        writeDouble(lat)
        writeDouble(long)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestLocation> = object : Parcelable.Creator<RequestLocation> {
            override fun createFromParcel(source: Parcel): RequestLocation = RequestLocation(source)
            override fun newArray(size: Int): Array<RequestLocation?> = arrayOfNulls(size)
        }
    }
}
