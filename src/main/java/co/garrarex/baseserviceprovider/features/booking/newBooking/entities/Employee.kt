/*
 * Describes an employee offered for booking, including rating, queue flag and free slots, and can
 * be sent through an Android Parcel. writeToParcel writes the fields in declaration order and puts
 * a presence flag in front of each nullable Int, Boolean and the slot list. The Parcel constructor
 * reads them back in the same order. A change to either side must be copied to the other, or every
 * later field is read wrongly.
 */
package co.garrarex.baseserviceprovider.features.booking.newBooking.entities

import android.os.Parcel
import android.os.Parcelable

data class Employee(
    val employeeId: Int?,
    val employeeName:String?,
    val bookingCount: Int?,
    val waitingTime: String?,
    val freeSlots: List<FreeSlot>?,
    val isQueue: Boolean?,
    val employeeImage:String?,
    val isAvailableEmployee: Boolean?=true,
    val realRate:Double,
    val integerRate:Int
): Parcelable{
    constructor(parcel: Parcel) : this(
        if(parcel.readInt()!=0) parcel.readInt() else null,
        parcel.readString(),
        if(parcel.readInt()!=0) parcel.readInt() else null,
        parcel.readString(),
        if(parcel.readInt()!=0) {
            // slots are written one after another behind their count
            val size = parcel.readInt()
            // An empty list is written as flag 1 and count 0, so it comes back as an empty list,
            // not null.
            ArrayList<FreeSlot>(size).apply {
                repeat(size) { add(FreeSlot.CREATOR.createFromParcel(parcel)) }
            }
        } else null,
        if(parcel.readInt()!=0) parcel.readInt()!=0 else null,
        parcel.readString(),
        if(parcel.readInt()!=0) parcel.readInt()!=0 else null,
        parcel.readDouble(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For employeeId 12 the parcel gets 1 then 12, and for null only 0 is written, so the
        // reader skips the value.
        if(employeeId!=null){
            parcel.writeInt(1)
            parcel.writeInt(employeeId)
        }
        else{
            parcel.writeInt(0)
        }
        parcel.writeString(employeeName)
        if(bookingCount!=null){
            parcel.writeInt(1)
            parcel.writeInt(bookingCount)
        }
        else{
            parcel.writeInt(0)
        }
        parcel.writeString(waitingTime)
        if(freeSlots!=null){
            parcel.writeInt(1)
            parcel.writeInt(freeSlots.size)
            for(slot in freeSlots){
                slot.writeToParcel(parcel, 0)
            }
        }
        else{
            parcel.writeInt(0)
        }
        if(isQueue!=null){
            parcel.writeInt(1)
            // Booleans are written as 1 or 0 after their own flag, so null, false and true stay
            // distinct as 0, then 1 0, then 1 1.
            parcel.writeInt(if(isQueue) 1 else 0)
        }
        else{
            parcel.writeInt(0)
        }
        parcel.writeString(employeeImage)
        // Even though the default value is true, a null value still comes back as null.
        if(isAvailableEmployee!=null){
            parcel.writeInt(1)
            parcel.writeInt(if(isAvailableEmployee) 1 else 0)
        }
        else{
            parcel.writeInt(0)
        }
        // These two fields are non-null, so they are written and read without a flag.
        parcel.writeDouble(realRate)
        parcel.writeInt(integerRate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Employee> {
        override fun createFromParcel(parcel: Parcel): Employee {
            return Employee(parcel)
        }

        override fun newArray(size: Int): Array<Employee?> {
            return arrayOfNulls(size)
        }
    }
}
