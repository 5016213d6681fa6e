/*
 * One line of a booking price breakdown, filled from JSON by Gson and passed between Android
 * components as a Parcelable.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingCalculation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BookingPriceBreakdown(

	@SerializedName("amount")
	val amount: Double? = null,

	@SerializedName("amountSign")
	val amountSign: Int? = null,

	@SerializedName("itemName")
	val itemName: String? = null,

	@SerializedName("isText")
	val isText: Boolean? = null,

	@SerializedName("text")
	val text: String? = null
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		with(dest) {
			// Each nullable number or flag is written as a 1/0 presence marker, then its value
			// only when present, so a null comes back as null.
			if (amount != null) {
				writeInt(1)
				writeDouble(amount)
			} else {
				writeInt(0)
			}
			if (amountSign != null) {
				writeInt(1)
				writeInt(amountSign)
			} else {
				writeInt(0)
			}
			writeString(itemName)
			if (isText != null) {
				writeInt(1)
				writeInt(if (isText) 1 else 0)
			} else {
				writeInt(0)
			}
			writeString(text)
		}
	}

	@Suppress("UNREACHABLE_CODE")
	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<BookingPriceBreakdown> {
			// Reads fields in exactly the write order, so changing one side alone misaligns the
			// parcel. For example, isText false is written as 1 then 0 and read back as false.
			override fun createFromParcel(source: Parcel) = BookingPriceBreakdown(
				if (0 != source.readInt()) source.readDouble() else null,
				if (0 != source.readInt()) source.readInt() else null,
				source.readString(),
				if (0 != source.readInt()) 0 != source.readInt() else null,
				source.readString()
			)

			override fun newArray(size: Int) = arrayOfNulls<BookingPriceBreakdown?>(size)
		}
	}
}
