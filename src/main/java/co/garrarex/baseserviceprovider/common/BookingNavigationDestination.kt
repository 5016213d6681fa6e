/*
 * Declares the booking flow's navigation contract. Every abstract method returns a
 * BaseNavigationDestination.Fragments<Unit>, which the implementing class supplies. Most
 * destinations are paired with a default method that packs that screen's arguments into an
 * android.os.Bundle under fixed string keys. Implementations inherit these builders, so a
 * destination method can hand its own parameters to the matching builder. The receiving screen
 * must read back the same keys with the same value types.
 */
package co.garrarex.baseserviceprovider.common

import android.os.Bundle

import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.availablechairs.response.ChairModel
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.bookingresponse.ApiBookingDetailsResponse
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.Service
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingrequest.ApiBookingRequest

import com.calridex.basecleanarchitecture.base.platform.BaseNavigationDestination

interface BookingNavigationDestination {

    /**
     * The chair is nullable here, but the builder below takes a non-null ChairModel, so a null
     * chair has to be handled before the Bundle is built.
     */
    fun navigateToAddBookingChairDestination(chairModel: ChairModel?): BaseNavigationDestination.Fragments<Unit>

    /**
     * putParcelable only compiles because ChairModel implements Parcelable. The chair is stored
     * whole under "chairModel" rather than split into fields.
     */
    fun addBookingChairDestinationBundle(
        chairModel: ChairModel
    ) : Bundle {
        return Bundle().apply {
            putParcelable("chairModel", chairModel)
        }
    }

    fun addCustomerNameDestination(
        userId: String?,
        userName: String?,
        userPhone: String?
    ): BaseNavigationDestination.Fragments<Unit>

    /**
     * Null values are still put, so all three keys exist in the Bundle even when some of their
     * values are null.
     */
    fun addCustomerNameDestinationBundle(
        userId: String?,
        userName: String?,
        userPhone: String?
    ) : Bundle {
        return Bundle().apply {
            putString("userId", userId)
            putString("userName", userName)
            putString("userPhone", userPhone)
        }
    }

    fun addNewBookingDestination(
        userId: String?,
        userName: String?,
        userPhone: String?,
        selectedService: Service
    ): BaseNavigationDestination.Fragments<Unit>

    fun addNewBookingDestinationWithDate(
        bookingDate: String?,
        selectedService: Service?
    ) : BaseNavigationDestination.Fragments<Unit>

    /**
     * Kotlin picks between the two overloads by argument list. Both write the service under
     * "selected_service", so the service is read the same way whichever overload is used. For
     * example, ("x", s) yields only bookingDate and selected_service, while the four-argument form
     * yields the three user keys instead of a date.
     */
    fun addNewBookingDestinationBundle(
        bookingDate: String?,
        selectedService: Service?
    ) : Bundle {
        return Bundle().apply {
            putString("bookingDate", bookingDate)
            putParcelable("selected_service", selectedService)
        }
    }

    fun addNewBookingDestinationBundle(
        userId: String?,
        userName: String?,
        userPhone: String?,
        selectedService: Service
    ) : Bundle {
        return Bundle().apply {
            putString("userId", userId)
            putString("userName", userName)
            putString("userPhone", userPhone)
            putParcelable("selected_service", selectedService)
        }
    }

    /**
     * Takes a ready-made Bundle from the caller instead of pairing with a builder here, so the
     * caller decides its keys.
     */
    fun addBookingAddressDestination(bundle: Bundle?): BaseNavigationDestination.Fragments<Unit>

    fun bookingCheckoutDestination(bookingRequest: ApiBookingRequest?): BaseNavigationDestination.Fragments<Unit>

    fun bookingCheckoutDestinationBundle(
        bookingRequest: ApiBookingRequest?
    ) : Bundle {
        return Bundle().apply {
            putParcelable("bookingRequest", bookingRequest)
        }
    }

    fun bookingDetailsDestination(
        bookingId: Int,
        userName: String?,
        userPhone: String?
    ): BaseNavigationDestination.Fragments<Unit>

    fun bookingDetailsDestinationBundle(
        bookingId: Int,
        userName: String?,
        userPhone: String?
    ) : Bundle {
        return Bundle().apply {
            // Stored with putInt under "booking_id", so a reader calling getInt on a Bundle that
            // lacks the key gets 0.
            putInt("booking_id", bookingId)
            putString("userName", userName)
            putString("userPhone", userPhone)
        }
    }

    fun navigateToRateCustomerDestination(bookingDetails: ApiBookingDetailsResponse?): BaseNavigationDestination.Fragments<Unit>

    fun rateCustomerDestinationBundle(
        bookingDetails: ApiBookingDetailsResponse
    ) : Bundle {
        return Bundle().apply {
            putParcelable("bookingDetails", bookingDetails)
        }
    }

    fun selectEmployeeDestination(serviceId: Int, bookingTime: String): BaseNavigationDestination.Fragments<Unit>

    fun selectEmployeeDestinationBundle(
        serviceId: Int,
        bookingTime: String
    ) : Bundle {
        return Bundle().apply {
            putInt("service_id", serviceId)
            putString("booking_time", bookingTime)
        }
    }

    fun serviceProviderDetailsDestination(
        userId: String?,
        userName: String?,
        userPhone: String?
    ): BaseNavigationDestination.Fragments<Unit>

    fun serviceProviderDetailsDestinationBundle(
        userId: String?,
        userName: String?,
        userPhone: String?
    ) : Bundle {
        return Bundle().apply {
            putString("userId", userId)
            putString("userName", userName)
            putString("userPhone", userPhone)
        }
    }

    fun bookingAddNewServiceDestination(bookingRequest: ApiBookingRequest?): BaseNavigationDestination.Fragments<Unit>

    fun bookingAddNewServiceDestinationBundle(
        bookingRequest: ApiBookingRequest?
    ) : Bundle {
        return Bundle().apply {
            putParcelable("bookingRequest", bookingRequest)
        }
    }

    fun startBooingDetailsActions(bookingId: Int, statusId: Int?, status: String?): BaseNavigationDestination.Fragments<Unit>

    /**
     * With (12, null, "done") the Bundle holds bookingId=12 and status="done" but no "id", so
     * getInt("id") on the receiver returns 0. The status is put even when it is null.
     */
    fun startBooingDetailsActionsBundle(
        bookingId: Int,
        statusId: Int?,
        status: String?
    ) : Bundle {
        return Bundle().apply {
            putInt("bookingId", bookingId)
            // the status id is only stored when one is given
            statusId?.let { putInt("id", it) }
            putString("status", status)
        }
    }


    /**
     * Takes no arguments and has no builder, so this screen gets nothing through a Bundle from
     * here.
     */
    fun checkAnonymousCustomerDestination(): BaseNavigationDestination.Fragments<Unit>

}
