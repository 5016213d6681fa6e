/*
 * Describes one service line of a booking request and makes it Parcelable: an optional employee
 * id, slot, price and service id, plus the attached Service and Employee objects. Each nullable
 * field is written as a 1 or 0 presence flag, and its value follows only when the flag is 1. The
 * constructor reads the flags and values back in the same order.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingrequest

import android.os.Parcel
import android.os.Parcelable

import co.garrarex.baseserviceprovider.features.booking.newBooking.entities.Employee
import co.garrarex.serviceprovider.base.utils.gsonutils.Exclude
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.Service

data class ServiceBookingModel(
    val employeeID: Int?,
    val employeeSlot: EmployeeSlot? = null,
    val price: Double?,
    val serviceId: Int?,
    @Exclude var service: Service? = null,
    @Exclude var employee: Employee? = null
) : Parcelable {
    /**
     * Each argument first reads a flag int, and takeIf reads the value only when the flag is
     * nonzero. For example, an absent employeeID consumes a single 0 and yields null, so the next
     * read starts at the slot flag.
     */
    constructor(source: Parcel) : this(
        (source.readInt().takeIf { it != 0 }?.let { source.readInt() }),
        if (source.readInt() != 0) EmployeeSlot.CREATOR.createFromParcel(source) else null,
        (source.readInt().takeIf { it != 0 }?.let { source.readDouble() }),
        (source.readInt().takeIf { it != 0 }?.let { source.readInt() }),
        if (source.readInt() != 0) Service.CREATOR.createFromParcel(source) else null,
        if (source.readInt() != 0) Employee.CREATOR.createFromParcel(source) else null
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (employeeID != null) {
            writeInt(1)
            writeInt(employeeID)
        } else writeInt(0)
        // The slot is written inline through its own writeToParcel, so EmployeeSlot.CREATOR must
        // consume exactly the bytes it writes, or every later field is misread.
        if (employeeSlot != null) {
            writeInt(1)
            employeeSlot.writeToParcel(dest, 0)
        } else writeInt(0)
        if (price != null) {
            writeInt(1)
            writeDouble(price)
        } else writeInt(0)
        if (serviceId != null) {
            writeInt(1)
            writeInt(serviceId)
        } else writeInt(0)
        if (service != null) {
            writeInt(1)
            // service is a var, so a smart cast does not apply after the null check and !! is
            // needed; employee below works the same way.
            service!!.writeToParcel(dest, 0)
        } else writeInt(0)
        if (employee != null) {
            writeInt(1)
            employee!!.writeToParcel(dest, 0)
        } else writeInt(0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceBookingModel> = object : Parcelable.Creator<ServiceBookingModel> {
            override fun createFromParcel(source: Parcel): ServiceBookingModel = ServiceBookingModel(source)
            override fun newArray(size: Int): Array<ServiceBookingModel?> = arrayOfNulls(size)
        }
    }
}
