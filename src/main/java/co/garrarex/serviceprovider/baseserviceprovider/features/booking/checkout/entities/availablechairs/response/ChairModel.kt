/*
 * Describes one chair with its location, contact details, rates and five optional price fields,
 * which Gson leaves null when the JSON omits them. As a Parcelable, writeToParcel writes it field
 * by field and createFromParcel rebuilds it. Both must use the same order and types, or every
 * later field is misread.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.availablechairs.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ChairModel (
        @SerializedName("id")
        val id: Int,
        @SerializedName("location")
        val location: ChairLocation,
        @SerializedName("name")
        val name: String,
        @SerializedName("telephone")
        val telephone: String,
        @SerializedName("rate")
        val rate: Double,
        @SerializedName("chairPrice")
        val chairPrice: Double,
        @SerializedName("totalHours")
        var totalHours: Double?,
        @SerializedName("totalPriceWithoutVAT")
        var totalPriceWithoutVAT: Double?,
        @SerializedName("vatPercentage")
        var vatPercentage: Double?,
        @SerializedName("vatAmount")
        var vatAmount: Double?,
        @SerializedName("totalPriceWithVAT")
        var totalPriceWithVAT: Double?
): Parcelable {
    companion object CREATOR: Parcelable.Creator<ChairModel> {
        override fun createFromParcel(parcel: Parcel): ChairModel {
            // Arguments follow writeToParcel's order. ChairLocation.createFromParcel reads the
            // location's string and two doubles before name is read.
            return ChairModel(
                    parcel.readInt(), ChairLocation.createFromParcel(parcel),parcel.readString()!!,parcel.readString()!!,
                    parcel.readDouble(),parcel.readDouble(),
                    if (parcel.readInt() != 0) { parcel.readDouble()} else {null}
                    ,if (parcel.readInt() != 0) { parcel.readDouble()} else {null}
                    ,if (parcel.readInt() != 0) { parcel.readDouble()} else {null}
                    ,if (parcel.readInt() != 0) { parcel.readDouble()} else {null}
                    ,if (parcel.readInt() != 0) { parcel.readDouble()} else {null}
            )
        }

        override fun newArray(size: Int): Array<ChairModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // The location is written inline with no null marker, so the reader must call
        // ChairLocation.createFromParcel at this same point.
        location.writeToParcel(parcel,0)
        parcel.writeString(name)
        parcel.writeString(telephone)
        parcel.writeDouble(rate)
        parcel.writeDouble(chairPrice)

        // Each nullable value is written as a presence flag followed by the value
        if (totalHours != null) {
            parcel.writeInt(1)
            parcel.writeDouble(totalHours!!)
        } else {
            parcel.writeInt(0)
        }

        if (totalPriceWithoutVAT != null) {
            parcel.writeInt(1)
            parcel.writeDouble(totalPriceWithoutVAT!!)
        } else {
            parcel.writeInt(0)
        }
        if (vatPercentage != null) {
            parcel.writeInt(1)
            parcel.writeDouble(vatPercentage!!)
        } else {
            parcel.writeInt(0)
        }
        if (vatAmount != null) {
            parcel.writeInt(1)
            parcel.writeDouble(vatAmount!!)
        } else {
            parcel.writeInt(0)
        }
        // This is the last flag and value pair. A new field must be appended both here and at the
        // matching position in createFromParcel.
        if (totalPriceWithVAT != null) {
            parcel.writeInt(1)
            parcel.writeDouble(totalPriceWithVAT!!)
        } else {
            parcel.writeInt(0)
        }

    }
}
