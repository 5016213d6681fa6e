/*
 * A from/to pair of time strings that can be parcelled on its own or embedded inline in
 * BookedAppointmentService's parcel.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.bookingDetails.entities

import android.os.Parcel
import android.os.Parcelable

data class ServiceTimeSlot(val from: String, val to: String) : Parcelable {

    /**
     * Writes no header, so the enclosing reader must call CREATOR at the matching position and
     * read from before to.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(from)
        parcel.writeString(to)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceTimeSlot> {
        override fun createFromParcel(parcel: Parcel): ServiceTimeSlot {
            return ServiceTimeSlot(
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<ServiceTimeSlot?> {
            return arrayOfNulls(size)
        }
    }
}
