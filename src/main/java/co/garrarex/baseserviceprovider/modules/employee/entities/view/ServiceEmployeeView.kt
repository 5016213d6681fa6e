/*
 * Carries an employee's id, name, service count and type between Android components as a
 * Parcelable. writeToParcel writes the four fields in one fixed order, and CREATOR reads them back
 * in that same order.
 */
package co.garrarex.baseserviceprovider.modules.employee.entities.view

import android.os.Parcel
import android.os.Parcelable

data class ServiceEmployeeView(val id: Int,val name:String,val service_count:Int,val type:Int):Parcelable{
    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(service_count)
        parcel.writeInt(type)
    }

    companion object CREATOR : Parcelable.Creator<ServiceEmployeeView> {
        override fun createFromParcel(parcel: Parcel): ServiceEmployeeView {
            // Reads the fields in the order writeToParcel wrote them, so both methods must change
            // together. A null name throws here because of the non-null assertion.
            return ServiceEmployeeView(parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<ServiceEmployeeView?> {
            return arrayOfNulls(size)
        }
    }

}
