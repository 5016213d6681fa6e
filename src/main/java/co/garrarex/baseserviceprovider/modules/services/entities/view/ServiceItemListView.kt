/*
 * Parcelable list row for one service that keeps the raw price text and derives display prices
 * from it on each read. price parses the raw text as a BigDecimal, offerValue takes the offer's
 * percentage of the raw price, and priceAfterDiscount subtracts that from price. Parceling writes
 * only the constructor fields, in an order that CREATOR reads back identically.
 */
package co.garrarex.baseserviceprovider.modules.services.entities.view

import android.os.Parcel
import android.os.Parcelable
import co.garrarex.baseserviceprovider.modules.offer.entities.view.OfferView
import java.math.BigDecimal
import java.text.DecimalFormat
import timber.log.Timber

data class ServiceItemListView(val id : Int,
                               val name : String,
                               private val _price : String,
                               val isActive : Boolean,
                               val categoryId : Int,
                               val offer : OfferView?,
                               val duration : String,
                               val currency : String,
                               val type : String
                              ) : Parcelable{

    // Prices may use the Arabic decimal separator; it is normalised to "." before parsing.
    val offerValue : String?
        get() {
            // With _price "200" and a percentage of 15 this gives "30.0"; without an offer the
            // result is null.
            return if(offer != null) {
                (_price.replace("\u066b",".").toDouble()*(offer.percentage)/100).toString()
            }else
                null
        }

    val price : String
        get(){
            val tempPrice = _price.replace("\u066b",".")
            // BigDecimal keeps the written scale, so "12.50" stays "12.50", and text that is not a
            // number throws NumberFormatException to the caller.
            return BigDecimal(tempPrice).toString()
        }

    val priceAfterDiscount : String
        get(){
        // A missing offer counts as zero, so 200 with a 15 percent offer gives "170.0" and without
        // one "200.0".
        return (price.toDouble()-(offerValue ?: "0").toDouble()).toString()
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // The raw text is written rather than the normalised price, so the derived prices are
        // recomputed after reading.
        parcel.writeString(_price)
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeInt(categoryId)
        // The flag 1 means an offer parcelable follows and 0 means none, letting the reader decide
        // whether to read it.
        if (offer != null) {
            parcel.writeInt(1)
            parcel.writeParcelable(offer, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(duration)
        parcel.writeString(currency)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        private val formatterWithLocal = DecimalFormat("###.##")

        private fun formatWithLocal(n: Any): String =
            try {
                formatterWithLocal.format(n)
            } catch (e: Exception) {
                Timber.e(e)
                ""
            }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ServiceItemListView> {
            override fun createFromParcel(parcel: Parcel): ServiceItemListView {
                // Reads fields in exactly the order writeToParcel wrote them; each string read
                // assumes a non-null value was written and throws otherwise.
                return ServiceItemListView(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    if (parcel.readInt() != 0) parcel.readParcelable<OfferView>(OfferView::class.java.classLoader) else null,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ServiceItemListView?> {
                return arrayOfNulls(size)
            }
        }
    }
}
