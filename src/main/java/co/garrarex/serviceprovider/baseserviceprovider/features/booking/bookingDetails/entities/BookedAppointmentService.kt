/*
 * Carries one booked appointment service (employee, service, prices and a time slot) and flattens
 * it into an Android Parcel so it can be passed between components. writeToParcel and
 * CREATOR.createFromParcel must walk the fields in exactly the same order. The nested
 * ServiceTimeSlot is written inline in the middle of the sequence rather than as a separately
 * tagged Parcelable.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.bookingDetails.entities

import android.os.Parcel
import android.os.Parcelable

data class BookedAppointmentService(val employeeID:Int,val employeeName: String, val serviceDuration: String,
                                    val serviceId: Int, val serviceName: String, val servicePrice: Double,
                                    val serviceTimeSlot: ServiceTimeSlot,val originalPrice: Double,
                                    val serviceDiscount:Double): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(employeeID)
        parcel.writeString(employeeName)
        parcel.writeString(serviceDuration)
        parcel.writeInt(serviceId)
        parcel.writeString(serviceName)
        parcel.writeDouble(servicePrice)
        // The slot is written inline with no class-name header, so the reader must call
        // ServiceTimeSlot.CREATOR directly at this same position in the sequence.
        serviceTimeSlot.writeToParcel(parcel, 0)
        parcel.writeDouble(originalPrice)
        parcel.writeDouble(serviceDiscount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookedAppointmentService> {
        /**
         * Reads mirror the writes one for one; the two doubles after the slot come back as
         * originalPrice, then serviceDiscount, matching the constructor's parameter order.
         */
        override fun createFromParcel(parcel: Parcel): BookedAppointmentService {
            return BookedAppointmentService(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readDouble(),
                ServiceTimeSlot.CREATOR.createFromParcel(parcel),
                parcel.readDouble(),
                parcel.readDouble())
        }

        override fun newArray(size: Int): Array<BookedAppointmentService?> {
            return arrayOfNulls(size)
        }
    }
}
