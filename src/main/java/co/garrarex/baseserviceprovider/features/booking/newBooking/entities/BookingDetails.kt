/*
 * Holds one booking's customer, service, provider, schedule, employee and payment data and carries
 * it between Android components inside a Parcel. writeToParcel writes the fields in a fixed
 * sequence, and the Parcel constructor reads them back in that same sequence. The CREATOR
 * companion calls that constructor so the framework can rebuild instances. Booleans travel as
 * ints, the nested status and slot objects are written inline, and the optional slot is preceded
 * by a flag. Adding or reordering a field means changing both methods identically.
 */
package co.garrarex.baseserviceprovider.features.booking.newBooking.entities

import android.os.Parcel
import android.os.Parcelable
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingrequest.EmployeeSlot

data class BookingDetails(
    val bookingId : Int,
    val customerName : String?,
    val customerMobile : String?,
    val bookingStatus : BookingStatus,
    val bookingPrice : Double,
    val isCancellable : Boolean,

    val serviceId : Int,
    val serviceName : String,
    val serviceDuration : String,
    val servicePrice : Double,
    val paidAmount : Double,
    val remainingAmount : Double,

    val serviceProviderId : Int,
    val serviceProviderName : String,
    val serviceProviderMobile : String,
    val address : String?,
    val latitude : String?,
    val longitude : String?,

    val bookingDate : String,
    val startTime : String,
    val endTime : String,

    val employeeId : Int,
    val employeeName : String,
    val isEmployeeQueue: Boolean,
    val numberOfCustomers : String?,
    val waitingTime : String?,
    val employeeSlot: EmployeeSlot?,
    val paymentMethodId: Int
) : Parcelable {

    /**
     * Reads values in exactly the order writeToParcel writes them, so a single mismatch shifts
     * every later read. The !! calls sit only on fields declared non-null, whose writes never emit
     * null, so a parcel written by this class passes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        BookingStatus.CREATOR.createFromParcel(parcel),
        parcel.readDouble(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) EmployeeSlot.CREATOR.createFromParcel(parcel) else null,
        parcel.readInt()
    )

    /**
     * Ignores flags and passes 0 to the nested writers.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bookingId)
        parcel.writeString(customerName)
        parcel.writeString(customerMobile)
        // The status is written inline with no presence flag, which is why the constructor calls
        // BookingStatus.CREATOR unconditionally.
        bookingStatus.writeToParcel(parcel, 0)
        parcel.writeDouble(bookingPrice)
        // For example, true is written as 1 and read back as true because the reader tests for a
        // nonzero value.
        parcel.writeInt(if (isCancellable) 1 else 0)
        parcel.writeInt(serviceId)
        parcel.writeString(serviceName)
        parcel.writeString(serviceDuration)
        parcel.writeDouble(servicePrice)
        parcel.writeDouble(paidAmount)
        parcel.writeDouble(remainingAmount)
        parcel.writeInt(serviceProviderId)
        parcel.writeString(serviceProviderName)
        parcel.writeString(serviceProviderMobile)
        parcel.writeString(address)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(bookingDate)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeInt(employeeId)
        parcel.writeString(employeeName)
        parcel.writeInt(if (isEmployeeQueue) 1 else 0)
        parcel.writeString(numberOfCustomers)
        parcel.writeString(waitingTime)
        // presence flag precedes the optional slot
        if (employeeSlot != null) {
            // A 1 makes the reader call EmployeeSlot.CREATOR next; a 0 makes it yield null and
            // move straight on to paymentMethodId.
            parcel.writeInt(1)
            employeeSlot.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // Written last, after any slot data, so the reader reaches it only once the slot has been
        // fully consumed.
        parcel.writeInt(paymentMethodId)
    }

    /**
     * Zero declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookingDetails> {
        override fun createFromParcel(parcel: Parcel): BookingDetails {
            return BookingDetails(parcel)
        }

        /**
         * Returns an array whose entries all start null; for example, size 3 yields three null
         * entries.
         */
        override fun newArray(size: Int): Array<BookingDetails?> {
            return arrayOfNulls(size)
        }
    }
}
