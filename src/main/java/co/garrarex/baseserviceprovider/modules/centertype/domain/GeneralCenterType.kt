/*
 * Groups a list of CenterType entries under its own id and name, and makes the whole group
 * parcelable. The parcel holds the id, the name, a count, and then each CenterType in its own
 * layout. createFromParcel reads these back in the same order and uses the count to know how many
 * entries follow.
 */
package co.garrarex.baseserviceprovider.modules.centertype.domain

import android.os.Parcel
import android.os.Parcelable

data class GeneralCenterType(
    val id: Int,
    val name: String,
    val centerTypes: List<CenterType>
) : Parcelable {

    override fun toString(): String {
        return name
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(centerTypes.size)
        for (item in centerTypes) {
            item.writeToParcel(parcel, 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<GeneralCenterType> {
        override fun createFromParcel(parcel: Parcel): GeneralCenterType {
            val id = parcel.readInt()
            // A null name becomes an empty string here, while CenterType throws instead.
            val name = parcel.readString() ?: ""
            val size = parcel.readInt()
            val centerTypes = ArrayList<CenterType>(size)
            for (i in 0 until size) {
                centerTypes.add(CenterType.createFromParcel(parcel))
            }
            return GeneralCenterType(id, name, centerTypes)
        }

        override fun newArray(size: Int): Array<GeneralCenterType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
