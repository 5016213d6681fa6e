/*
 * Holds a chair reservation's provider id and three price figures, and copies them through an
 * Android Parcel as one int followed by three doubles.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingrequest

import android.os.Parcel
import android.os.Parcelable

data class ChairReservation(val chairServiceProviderId: Int, val totalPrice: Double, val totalPriceWithoutVAT: Double, val chairSPvat: Double) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble()
    ) {
    }

    /**
     * All four fields are non-null primitives, so no presence flags are written. The constructor
     * must read int, double, double, double in this same order, or the price values shift into the
     * wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(chairServiceProviderId)
        parcel.writeDouble(totalPrice)
        parcel.writeDouble(totalPriceWithoutVAT)
        parcel.writeDouble(chairSPvat)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChairReservation> {
        override fun createFromParcel(parcel: Parcel): ChairReservation {
            return ChairReservation(parcel)
        }

        override fun newArray(size: Int): Array<ChairReservation?> {
            return arrayOfNulls(size)
        }
    }
}
