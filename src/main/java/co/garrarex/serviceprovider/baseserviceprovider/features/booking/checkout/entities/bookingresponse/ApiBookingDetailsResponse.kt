/*
 * Carries a booking's details as one immutable value and lets it cross process or component
 * boundaries as an Android Parcelable. The field set maps to Gson, with explicit SerializedName on
 * two fields. writeToParcel flattens the fields into a Parcel in declaration order. The Parcel
 * constructor, reached through CREATOR.createFromParcel, reads them back in exactly that order.
 * The only shared state between the two sides is the Parcel's read position, so the sequence of
 * writes and reads must match one for one.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.bookingresponse

import android.os.Parcel
import android.os.Parcelable

import co.garrarex.serviceprovider.baseserviceprovider.features.booking.bookingDetails.entities.BookedAppointmentService
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.bookingDetails.entities.BookedQueueService
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingCalculation.BookingPriceBreakdown

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so any field can be absent and the object is still built.
 * bookingPriceBreakdown alone defaults to an empty list. A parcel round trip keeps the difference
 * between the two: an empty list comes back empty and a null stays null.
 */
data class ApiBookingDetailsResponse(
    val address: String? = null,
    val anonymousUser: AnonymousUser? = null,
    val appointmentsServices: List<BookedAppointmentService>? = null,
    val bookingDate: String? = null,
    val bookingId: Int? = null,
    val bookingPrice: Double? = null,
    val bookingStatus: BookingStatus? = null,
    val canCancel: Boolean? = null,
    val customerId: Int? = null,
    val customerMobile: String? = null,
    val customerName: String? = null,
    val isCustomer: Boolean? = null,
    val isQueue: Boolean? = null,
    val lat: Double? = null,
    val long: Double? = null,
    val paymentMethodId: Int? = null,
    val queueServices: List<BookedQueueService>? = null,
    val rate: Int? = null,
    val salonEndTime: String? = null,
    val salonStartTime: String? = null,
    val serviceProviderId: Int? = null,
    val spMobile: String? = null,
    val spName: String? = null,
    val promoCode: PromoCodeDetails? = null,
    val reward: RewardDetails? = null,
    val voucher: VoucherDetails? = null,
    val chairReservation: ChairReservationDetails? = null,
    val totalBookingPrice: Double? = null,
    val paidAmount: Double? = null,
    val remainingAmount: Double? = null,
    @SerializedName("bookingPriceBreakdown")
    val bookingPriceBreakdown: List<BookingPriceBreakdown>? = listOf(),
    @SerializedName("spCanRate")
    val spCanRate: Boolean? = null,
) : Parcelable {
    // Every nullable value is preceded by a presence flag: 1 = present, 0 = null.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readParcelable<AnonymousUser>(AnonymousUser::class.java.classLoader) else null,
        if (parcel.readInt() != 0) {
            // The count follows the presence flag. Elements are rebuilt one by one through the
            // element type's own CREATOR rather than readParcelable. writeToParcel writes each
            // element's fields directly with no class name, so the element type has to be known
            // here. Example: two services are laid out as 1, 2, then the first service's fields,
            // then the second's.
            val size = parcel.readInt()
            ArrayList<BookedAppointmentService>(size).apply {
                repeat(size) {
                    add(BookedAppointmentService.CREATOR.createFromParcel(parcel))
                }
            }
        } else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readParcelable<BookingStatus>(BookingStatus::class.java.classLoader) else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) {
            // Queue services use the same flag, count and elements layout. The list sits between
            // paymentMethodId and rate in both methods, and moving it on one side only would
            // misalign every later read.
            val size = parcel.readInt()
            ArrayList<BookedQueueService>(size).apply {
                repeat(size) {
                    add(BookedQueueService.CREATOR.createFromParcel(parcel))
                }
            }
        } else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readParcelable<PromoCodeDetails>(PromoCodeDetails::class.java.classLoader) else null,
        if (parcel.readInt() != 0) parcel.readParcelable<RewardDetails>(RewardDetails::class.java.classLoader) else null,
        if (parcel.readInt() != 0) parcel.readParcelable<VoucherDetails>(VoucherDetails::class.java.classLoader) else null,
        if (parcel.readInt() != 0) parcel.readParcelable<ChairReservationDetails>(ChairReservationDetails::class.java.classLoader) else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) {
            // An empty breakdown list is written as 1 then 0. It reads back as an empty ArrayList,
            // because repeat(0) adds nothing, not as null.
            val size = parcel.readInt()
            ArrayList<BookingPriceBreakdown>(size).apply {
                repeat(size) {
                    add(BookingPriceBreakdown.CREATOR.createFromParcel(parcel))
                }
            }
        } else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )

    /**
     * Strings are written with writeString and no presence flag, since the Parcel records a null
     * string itself and readString returns it. Every other nullable value gets a flag first.
     * Kotlin evaluates the constructor's arguments left to right, and each read advances the
     * Parcel's position. Reordering, adding or removing a write here without the same change in
     * the constructor shifts every later read onto the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        if (anonymousUser != null) {
            parcel.writeInt(1)
            // Nested objects are written with writeParcelable, or with flags 0 and read back through
            // their own CREATOR, so each nested type's parcel format must stay in step with this one.
            parcel.writeParcelable(anonymousUser, 0)
        } else {
            parcel.writeInt(0)
        }
        // Lists are written as flag, element count, then each element's own writeToParcel output
        // inline. This is why the reader loops over CREATOR.createFromParcel instead of calling
        // readParcelable.
        if (appointmentsServices != null) {
            parcel.writeInt(1)
            parcel.writeInt(appointmentsServices.size)
            for (service in appointmentsServices) {
                service.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(bookingDate)
        if (bookingId != null) {
            parcel.writeInt(1)
            parcel.writeInt(bookingId)
        } else {
            parcel.writeInt(0)
        }
        if (bookingPrice != null) {
            parcel.writeInt(1)
            parcel.writeDouble(bookingPrice)
        } else {
            parcel.writeInt(0)
        }
        // writeParcelable also records the object's class name before its fields. readParcelable
        // in the constructor uses that name with the given class loader to find the type's
        // creator.
        if (bookingStatus != null) {
            parcel.writeInt(1)
            parcel.writeParcelable(bookingStatus, 0)
        } else {
            parcel.writeInt(0)
        }
        // A Boolean takes two ints. canCancel = false writes 1 then 0, true writes 1 then 1, and
        // null writes a single 0. The reader checks the flag first and only then compares the
        // second int with 0.
        if (canCancel != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (canCancel) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (customerId != null) {
            parcel.writeInt(1)
            parcel.writeInt(customerId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(customerMobile)
        parcel.writeString(customerName)
        if (isCustomer != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isCustomer) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (isQueue != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isQueue) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // Coordinates use the same flagged layout as the amounts below. A 0.0 latitude is written
        // as 1 then 0.0 and stays distinct from a missing one.
        if (lat != null) {
            parcel.writeInt(1)
            parcel.writeDouble(lat)
        } else {
            parcel.writeInt(0)
        }
        if (long != null) {
            parcel.writeInt(1)
            parcel.writeDouble(long)
        } else {
            parcel.writeInt(0)
        }
        if (paymentMethodId != null) {
            parcel.writeInt(1)
            parcel.writeInt(paymentMethodId)
        } else {
            parcel.writeInt(0)
        }
        if (queueServices != null) {
            parcel.writeInt(1)
            parcel.writeInt(queueServices.size)
            for (service in queueServices) {
                service.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (rate != null) {
            parcel.writeInt(1)
            parcel.writeInt(rate)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(salonEndTime)
        parcel.writeString(salonStartTime)
        if (serviceProviderId != null) {
            parcel.writeInt(1)
            parcel.writeInt(serviceProviderId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(spMobile)
        parcel.writeString(spName)
        if (promoCode != null) {
            parcel.writeInt(1)
            parcel.writeParcelable(promoCode, 0)
        } else {
            parcel.writeInt(0)
        }
        if (reward != null) {
            parcel.writeInt(1)
            parcel.writeParcelable(reward, 0)
        } else {
            parcel.writeInt(0)
        }
        if (voucher != null) {
            parcel.writeInt(1)
            parcel.writeParcelable(voucher, 0)
        } else {
            parcel.writeInt(0)
        }
        if (chairReservation != null) {
            parcel.writeInt(1)
            parcel.writeParcelable(chairReservation, 0)
        } else {
            parcel.writeInt(0)
        }
        // The three money values are written in the same fixed order: total, then paid, then
        // remaining. A paidAmount of 0.0 still writes the flag 1, so a zero payment never reads
        // back as null.
        if (totalBookingPrice != null) {
            parcel.writeInt(1)
            parcel.writeDouble(totalBookingPrice)
        } else {
            parcel.writeInt(0)
        }
        if (paidAmount != null) {
            parcel.writeInt(1)
            parcel.writeDouble(paidAmount)
        } else {
            parcel.writeInt(0)
        }
        if (remainingAmount != null) {
            parcel.writeInt(1)
            parcel.writeDouble(remainingAmount)
        } else {
            parcel.writeInt(0)
        }
        // This branch is skipped only when the value is explicitly null. The constructor default
        // of listOf() takes the flagged path and writes a size of 0.
        if (bookingPriceBreakdown != null) {
            parcel.writeInt(1)
            parcel.writeInt(bookingPriceBreakdown.size)
            for (breakdown in bookingPriceBreakdown) {
                breakdown.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // spCanRate is the last value on both sides. Anything added after it must be appended to
        // the end of the constructor's reads as well.
        if (spCanRate != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (spCanRate) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * A return of 0 flags no special contents, such as file descriptors, in the written data.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when it unparcels this type. It is also how nested instances of it would be read.
     */
    companion object CREATOR : Parcelable.Creator<ApiBookingDetailsResponse> {
        /**
         * Delegates to the Parcel constructor, which consumes exactly the values writeToParcel
         * produced, in the same order.
         */
        override fun createFromParcel(parcel: Parcel): ApiBookingDetailsResponse {
            return ApiBookingDetailsResponse(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, for the framework to fill in
         * when it unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<ApiBookingDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
