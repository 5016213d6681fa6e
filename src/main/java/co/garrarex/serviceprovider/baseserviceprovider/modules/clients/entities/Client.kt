/*
 * Carries a client record between Android components by writing its fields to a Parcel, which
 * CREATOR reads back in the same order. Nullable strings go straight through writeString. Nullable
 * numbers and the nullable boolean get an int presence flag first, so a reader can tell null from
 * a real value.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.clients.entities

import android.os.Parcel
import android.os.Parcelable

data class Client(
    val id: Int,
    val name: String?,
    val phone: String?,
    val email: String?,
    val rate: Double?,
    val isRatedByServiceProvider: Boolean?,
    val isCustomer: Boolean,
    val noOfBookings: Int?,
    val customerUserId: String?
) : Parcelable {
    /**
     * Field order here is the wire format: createFromParcel reads in exactly this sequence, so any
     * change must be mirrored there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(email)

        // Nullable values are preceded by a presence flag
        rate?.let {
            parcel.writeInt(1)
            parcel.writeDouble(rate)
        } ?: run {
            parcel.writeInt(0)
        }

        isRatedByServiceProvider?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (isRatedByServiceProvider) 1 else 0)
        } ?: run { parcel.writeInt(0) }

        // isCustomer is non-null, so it is written as a bare 0 or 1 with no flag.
        parcel.writeInt(if (isCustomer) 1 else 0)

        noOfBookings?.let {
            parcel.writeInt(1)
            parcel.writeInt(noOfBookings)
        } ?: run { parcel.writeInt(0) }

        parcel.writeString(customerUserId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Client> {
        override fun createFromParcel(parcel: Parcel): Client {
            // Arguments are evaluated left to right, in write order. For example, a null rate
            // reads flag 0 and skips readDouble, which keeps the later reads aligned.
            return Client(
                parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(),
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Client?> {
            return arrayOfNulls(size)
        }
    }

}
