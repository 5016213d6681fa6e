/*
 * Parcelable domain model of a general center type. writeToParcel and CREATOR must handle the same
 * fields in the same order: atHome as an int, then the category count, then each category as a
 * Parcelable.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.serviceProviderDetails.entities

import android.os.Parcel
import android.os.Parcelable

import co.garrarex.baseserviceprovider.features.booking.serviceProviderDetails.entities.CenterTypeCategory

data class GeneralCenterType2(
        val atHome: Boolean,
        val centerTypes: List<CenterTypeCategory>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (atHome) 1 else 0)

        // The count goes before the items so createFromParcel knows how many categories to read
        // back.
        parcel.writeInt(centerTypes.size)
        centerTypes.forEach {
            parcel.writeParcelable(it, 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GeneralCenterType2> {
            override fun createFromParcel(source: Parcel): GeneralCenterType2 {
                val atHome = source.readInt() != 0

                val centerTypesLength = source.readInt()
                val centerTypes = mutableListOf<CenterTypeCategory>().apply {
                    for (i in 0 until centerTypesLength) {
                        // A null entry read from the parcel throws here, and the class loader lets
                        // the CenterTypeCategory class be resolved during unparcelling.
                        add(source.readParcelable<CenterTypeCategory>(CenterTypeCategory::class.java.classLoader)!!)
                    }
                }

                return GeneralCenterType2(atHome, centerTypes)
            }

            override fun newArray(size: Int): Array<GeneralCenterType2?> {
                return arrayOfNulls(size)
            }
        }
    }
}
