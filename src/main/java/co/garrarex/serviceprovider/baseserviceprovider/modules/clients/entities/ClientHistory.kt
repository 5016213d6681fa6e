/*
 * Carries one booking-history entry through a Parcel. Every field is non-null, so values are
 * written without presence flags, and CREATOR reads them back in the same order.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.clients.entities

import android.os.Parcel
import android.os.Parcelable

data class ClientHistory(
    val id: Int,
    val isQueue: Boolean,
    val noOfServices: Int,
    val bookingStatus: Int,
    val bookingPrice: Double,
    val bookingDate: String
) : Parcelable {
    /**
     * The order here must match createFromParcel exactly; isQueue is encoded as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(if (isQueue) 1 else 0)
        parcel.writeInt(noOfServices)
        parcel.writeInt(bookingStatus)
        parcel.writeDouble(bookingPrice)
        parcel.writeString(bookingDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClientHistory> {
        override fun createFromParcel(parcel: Parcel): ClientHistory {
            // readString()!! throws if the parcel holds a null string where bookingDate is
            // expected.
            return ClientHistory(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ClientHistory?> {
            return arrayOfNulls(size)
        }
    }
}
