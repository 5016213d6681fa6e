/*
 * Defines a lookup value with an integer id and a name that can be passed between Android
 * components as a Parcel, written as the id and then the name, and read back in that same order.
 */
package co.garrarex.baseserviceprovider.modules.centertype.domain

import android.os.Parcel
import android.os.Parcelable

import co.garrarex.baseserviceprovider.common.data.entities.LookupEntity

data class CenterType(
    override val id: Int,
    override val name: String
) : LookupEntity(id, name), Parcelable {

    override fun toString(): String {
        return name
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CenterType> {
        override fun createFromParcel(parcel: Parcel): CenterType {
            // Reading must follow the order used in writeToParcel, and a null name makes this
            // throw.
            return CenterType(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CenterType?> {
            return arrayOfNulls(size)
        }
    }

}
