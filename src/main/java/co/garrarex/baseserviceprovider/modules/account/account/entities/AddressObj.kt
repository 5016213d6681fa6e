/*
 * Address record for a user, with optional coordinates and text, passed between Android components
 * as a Parcelable.
 */
package co.garrarex.baseserviceprovider.modules.account.account.entities

import android.os.Parcel
import android.os.Parcelable

data class AddressObj(val userId:String,
                      val longitude:String?,
                      val latitude:String?,
                      val address:String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in a fixed order that createFromParcel must read back in exactly the same
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(longitude)
        dest.writeString(latitude)
        dest.writeString(address)
    }

    companion object CREATOR : Parcelable.Creator<AddressObj> {
        override fun createFromParcel(dest: Parcel): AddressObj {
            // Reads strings in write order; userId is asserted non-null, so a null there throws.
            return AddressObj(dest.readString()!!,dest.readString(),dest.readString(),dest.readString())
        }

        override fun newArray(size: Int): Array<AddressObj?> {
            return arrayOfNulls(size)
        }
    }

}
