/*
 * Holds a chair's address and coordinates, which Gson reads from JSON and which can be passed as a
 * Parcelable. writeToParcel and createFromParcel must keep the same order: address, then long,
 * then lat.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.availablechairs.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ChairLocation (
        @SerializedName("address")
        val address: String,
        @SerializedName("long")
        val long: Double,
        @SerializedName("lat")
        val lat: Double
): Parcelable {
    companion object CREATOR: Parcelable.Creator<ChairLocation> {
        override fun createFromParcel(parcel: Parcel): ChairLocation {
            // Reads in the order writeToParcel wrote. ChairModel also calls this directly to read
            // a location embedded in its own parcel.
            return ChairLocation(
                    parcel.readString()!!,parcel.readDouble(),parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<ChairLocation?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeDouble(long)
        parcel.writeDouble(lat)
    }
}
