/*
 * Service describes an offered service with its price, duration text, home flag and optional
 * types, offer, provider details and employees, and is Parcelable so it can be passed between
 * Android components. writeToParcel writes the fields in one fixed order, and the private
 * constructor, called by CREATOR, reads them back in that same order, so the two must change
 * together. Nested ServiceType, ServiceOffer and Employee items use their own writeToParcel and
 * CREATOR.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities

import android.os.Parcel
import android.os.Parcelable

import co.garrarex.baseserviceprovider.features.booking.newBooking.entities.Employee
import co.garrarex.baseserviceprovider.features.booking.newBooking.entities.ServiceOffer

data class Service(
    val id: Int,
    val name: String,
    val price: Double,
    val duration: String,
    val isHome: Boolean,
    val types: List<ServiceType>?,
    val offer: ServiceOffer?,
    val serviceProviderId: Int? = null,
    val serviceProviderName: String? = null,
    val isServiceProviderBusy: Boolean = false,
    val employees: List<Employee>? = null

) : Parcelable {
    // Nullable values are preceded by a presence flag; lists are written as size followed by the items.
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) {
            // The count is read only when the flag was set, so an empty list (flag 1, size 0)
            // comes back as an empty list, not as null.
            val size = parcel.readInt()
            ArrayList<ServiceType>(size).apply {
                repeat(size) { add(ServiceType.CREATOR.createFromParcel(parcel)) }
            }
        } else null,
        if (parcel.readInt() != 0)
            ServiceOffer.CREATOR.createFromParcel(parcel)
        else null,
        if (parcel.readInt() != 0)
            parcel.readInt()
        else null,
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            ArrayList<Employee>(size).apply {
                repeat(size) { add(Employee.CREATOR.createFromParcel(parcel)) }
            }
        } else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeDouble(price)
        parcel.writeString(duration)
        // Booleans are written as 1 or 0 and read back as true for any non-zero int.
        parcel.writeInt(if (isHome) 1 else 0)
        parcel.apply {
            if (types != null) {
                parcel.writeInt(1)
                parcel.writeInt(types.size)
                for (type in types) {
                    // Items are written inline with no class name, so the reader must already know
                    // the element type and calls ServiceType.CREATOR directly.
                    type.writeToParcel(parcel, 0)
                }
            } else {
                parcel.writeInt(0)
            }
        }

        parcel.apply {
            if (offer != null) {
                parcel.writeInt(1)
                offer.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }
        parcel.apply {
            // For example, serviceProviderId 42 is written as 1 then 42, while null is written as
            // a single 0.
            if (serviceProviderId != null) {
                parcel.writeInt(1)
                parcel.writeInt(serviceProviderId)
            } else {
                parcel.writeInt(0)
            }
        }
        // This field has no presence flag because writeString records a null itself and readString
        // returns it as null.
        parcel.writeString(serviceProviderName)
        parcel.writeInt(if (isServiceProviderBusy) 1 else 0)

        parcel.apply {
            if (employees != null) {
                parcel.writeInt(1)
                parcel.writeInt(employees.size)
                for (employee in employees) {
                    employee.writeToParcel(parcel, 0)
                }
            } else {
                parcel.writeInt(0)
            }
        }

    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Service> {
        override fun createFromParcel(parcel: Parcel): Service {
            return Service(parcel)
        }

        override fun newArray(size: Int): Array<Service?> {
            return arrayOfNulls(size)
        }
    }

}
