/*
 * Carries one queue-based booked service: the employee, queue position, waiting time, customer
 * count and pricing. It is written to an Android Parcel field by field. createFromParcel rebuilds
 * it by reading the same primitive sequence by position, so the write order and the constructor's
 * parameter order must stay aligned.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.bookingDetails.entities

import android.os.Parcel
import android.os.Parcelable

data class BookedQueueService(
    val employeeID:Int,val employeeName: String,val queueNumber:Int,
              val queueWaitingTime:String, val queuedCustomers: Int, val serviceDuration: String,
              val serviceId: Int, val serviceName: String, val servicePrice: Double,
              val serviceDiscount:Double,val originalPrice: Double): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(employeeID)
        parcel.writeString(employeeName)
        parcel.writeInt(queueNumber)
        parcel.writeString(queueWaitingTime)
        parcel.writeInt(queuedCustomers)
        parcel.writeString(serviceDuration)
        parcel.writeInt(serviceId)
        parcel.writeString(serviceName)
        parcel.writeDouble(servicePrice)
        // The discount is written before originalPrice here, the reverse of
        // BookedAppointmentService. The reader depends on this exact order, and the constructor
        // lists the two fields the same way.
        parcel.writeDouble(serviceDiscount)
        parcel.writeDouble(originalPrice)
    }

    /**
     * Returning 0 declares that the contents include no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookedQueueService> {
        override fun createFromParcel(parcel: Parcel): BookedQueueService {
            return BookedQueueService(
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble())
        }

        override fun newArray(size: Int): Array<BookedQueueService?> {
            return arrayOfNulls(size)
        }
    }
}
