/*
 * Holds an id and name pair that Gson fills from the id and name JSON keys and that travels
 * between Android components as a Parcelable.
 */
package co.garrarex.baseserviceprovider.common.data.entities

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class LookupEntity(
        @SerializedName("id")
        open val id: Int,
        @SerializedName("name")
        open val name: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(name)
    }

    class Creator : Parcelable.Creator<LookupEntity> {
        /**
         * Reads the int before the string, matching the write order in writeToParcel; the two
         * orders must change together.
         */
        override fun createFromParcel(source: Parcel): LookupEntity = LookupEntity(source.readInt(), source.readString())
        override fun newArray(size: Int): Array<LookupEntity?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LookupEntity> = Creator()
    }
}
