/*
 * Ends the customer-name step: createBooking raises finish for the fragment and posts a navigation
 * event built from the user id, name and phone, while clearData lowers finish again.
 */
package co.garrarex.baseserviceprovider.features.booking.addCustomerName

import androidx.lifecycle.MutableLiveData
import co.garrarex.baseserviceprovider.common.BookingNavigationDestination
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event
import org.koin.core.KoinComponent
import org.koin.core.inject

class AddCustomerNameViewModel : BaseViewModel() {
    // Resolved lazily from Koin's root scope
    private val bookingNavigationDestination: BookingNavigationDestination by lazy {
        object : KoinComponent {
            val value: BookingNavigationDestination by inject()
        }.value
    }
    /**
     * True once a booking was requested; the fragment pops its back stack on it.
     */
    val finish = MutableLiveData<Boolean>()

    fun createBooking(userId: String?, userName: String?, userPhone: String?) {
        // postValue delivers both updates later on the main thread, so neither observer runs
        // before this call returns.
        finish.postValue(true)
        nextScreen.postValue(Event(bookingNavigationDestination.serviceProviderDetailsDestination(userId, userName, userPhone)))
    }

    fun clearData() {
        finish.postValue(false)
    }
}
