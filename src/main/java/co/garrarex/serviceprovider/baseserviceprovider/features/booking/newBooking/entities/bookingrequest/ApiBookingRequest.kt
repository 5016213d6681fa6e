/*
 * Gathers the parts of a booking request (customer and queue flags, payment method id, time,
 * location, chair reservation, voucher id, service list and selected voucher) and flattens them
 * into an Android Parcel. writeToParcel writes each field in declaration order, and the Parcel
 * constructor reads them back in exactly that order, so the two must change together. Nested types
 * are written through their own writeToParcel and read back through their CREATOR. The selected
 * voucher instead goes through writeParcelable and readParcelable.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingrequest

import android.os.Parcel
import android.os.Parcelable

import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.voucher.VoucherItem

data class ApiBookingRequest(
    var anonymousUser: AnonymousUser? = null,
    var isCustomer: Boolean? = null,
    var isQueue: Boolean? = null,
    var paymentMetodID: Int? = null,
    var requestDateTime: String? = null,
    var location: RequestLocation? = null,
    var chairReservation: ChairReservation? = null,
    var voucherId: Int? = null,
    var serviceBookingModel: ArrayList<ServiceBookingModel>? = null,
    var selectedVoucher: VoucherItem? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.run {
            // The presence flag is read first. A nonzero value means an AnonymousUser body
            // follows. It was written without a class name, so its CREATOR is called directly.
            if (readInt() != 0)
                AnonymousUser.CREATOR.createFromParcel(parcel)
            else
                null
        },
        parcel.run {
            // Each Boolean takes two ints, a presence flag and then 1 or 0 for the value. For
            // example, false is stored as 1, 0 and null as a lone 0.
            if (readInt() != 0)
                readInt() != 0
            else
                null
        },
        parcel.run {
            if (readInt() != 0)
                readInt() != 0
            else
                null
        },
        parcel.run {
            if (readInt() != 0)
                readInt()
            else
                null
        },
        parcel.readString(),
        parcel.run {
            if (readInt() != 0)
                RequestLocation.CREATOR.createFromParcel(parcel)
            else
                null
        },
        parcel.run {
            if (readInt() != 0)
                ChairReservation.CREATOR.createFromParcel(parcel)
            else
                null
        },
        parcel.run {
            if (readInt() != 0)
                readInt()
            else
                null
        },
        parcel.run {
            // The list is stored as a flag, an element count and then each element. The count
            // presizes the list and bounds the loop, so an empty list reads back as empty, not
            // null.
            if (readInt() != 0) {
                val size = readInt()
                val servicesList = ArrayList<ServiceBookingModel>(size)
                for (i in 0 until size) {
                    servicesList.add(ServiceBookingModel.CREATOR.createFromParcel(parcel))
                }
                servicesList
            } else
                null
        },
        parcel.run {
            if (readInt() != 0)
                // writeParcelable stored the class name with the body, so readParcelable needs a
                // class loader that can resolve VoucherItem.
                readParcelable<VoucherItem>(VoucherItem::class.java.classLoader)
            else
                null
        }
    ) {
    }

    // Each nullable field is preceded by a presence flag: 1 when set, 0 when null
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        anonymousUser?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: kotlin.run {
            parcel.writeInt(0)

        }
        isCustomer?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: kotlin.run {
            parcel.writeInt(0)

        }
        isQueue?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: kotlin.run {
            parcel.writeInt(0)

        }
        paymentMetodID?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        // requestDateTime has no presence flag because writeString already encodes null, which
        // matches the plain readString in the constructor.
        parcel.writeString(requestDateTime)
        location?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: kotlin.run {
            parcel.writeInt(0)

        }
        chairReservation?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: kotlin.run {
            parcel.writeInt(0)

        }

        voucherId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }

        serviceBookingModel?.let {
            parcel.writeInt(1)
            // The size goes before the items so the reader knows how many ServiceBookingModel
            // bodies to consume. For example, two services write 1, 2 and then both bodies.
            parcel.writeInt(it.size)
            for (item in it)
                item.writeToParcel(parcel, 0)

        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        selectedVoucher?.let {
            parcel.writeInt(1)
            parcel.writeParcelable(it, 0)
        } ?: kotlin.run {
            parcel.writeInt(0)

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApiBookingRequest> {
        override fun createFromParcel(parcel: Parcel): ApiBookingRequest {
            return ApiBookingRequest(parcel)
        }

        override fun newArray(size: Int): Array<ApiBookingRequest?> {
            return arrayOfNulls(size)
        }
    }
}
