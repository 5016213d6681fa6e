/*
 * Keeps the home screen's device registration and navigation actions. start() registers the
 * device's Firebase token in a coroutine and switches the loading state on before the call and off
 * when it ends. Each navigate method posts a destination, wrapped in an Event, to nextScreen. The
 * booking and account destination providers come from Koin the first time they are used.
 */
package co.garrarex.serviceprovider.features.home.maincontainer

import androidx.lifecycle.viewModelScope
import co.garrarex.baseserviceprovider.common.BookingNavigationDestination
import co.garrarex.baseserviceprovider.common.ServiceProviderNavigationDestination
import co.garrarex.serviceprovider.cloudMessaging.useCases.RegisterDeviceFirebaseTokenUseCase
import co.garrarex.serviceprovider.common.NavigationDestination
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

class HomeViewModel(
    internal val registerDeviceFirebaseTokenUseCase: RegisterDeviceFirebaseTokenUseCase
) : BaseViewModel() {
    // Resolved lazily from the Koin root scope through a throwaway KoinComponent
    private val bookingNavigationDestination: BookingNavigationDestination by lazy {
        object : KoinComponent {
            val value: BookingNavigationDestination by inject()
        }.value
    }
    /**
     * Resolved the same lazy way as the booking provider above, but public, so the first
     * navigateToPauseTime call triggers the lookup.
     */
    val navigationDestionation: ServiceProviderNavigationDestination.AccountNavigationDestination by lazy {
        object : KoinComponent {
            val value: ServiceProviderNavigationDestination.AccountNavigationDestination by inject()
        }.value
    }

    fun start() {
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                registerDeviceFirebaseTokenUseCase()
                    .handleResult {

                    }
            } catch (e: Throwable) {
                // A failure is passed to the base class's handelError and logged, and it is not
                // rethrown. The finally block then clears loading on both success and failure.
                e.handelError()
                Timber.e(e)
            } finally {
                loading.value = Event(Result.Loading(false))

            }
        }
    }

    fun navigateToAddNewService() {
        nextScreen.postValue(Event(NavigationDestination.Main.Home.Service.AddNewServiceDestination(-1)))
    }

    fun navigateToAddNewBooking() {
        // The destination is chosen by the booking provider each time this is called, not fixed
        // when the view model is built.
        nextScreen.postValue(Event(bookingNavigationDestination.checkAnonymousCustomerDestination()))
    }

    fun navigateToAddNewOffer() {
        nextScreen.postValue(Event(NavigationDestination.Main.Home.Service.CreateOffer(-1)))
    }


    fun navigateToPauseTime() {
        nextScreen.postValue(Event(navigationDestionation.AddPauseTimeDestination()))
    }
}
