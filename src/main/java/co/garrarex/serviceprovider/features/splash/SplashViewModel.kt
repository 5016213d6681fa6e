/*
 * Drives the splash screen. onScreenCreate waits two seconds on viewModelScope, then asks
 * IsUserLoggedInUseCase whether a user is logged in and posts Main or Authentication as a one-shot
 * Event on nextScreen. Any Throwable goes to handelError and is logged through Timber. The loading
 * value is set to Result.Loading(false) both before the coroutine starts and when it finishes.
 */
package co.garrarex.serviceprovider.features.splash

import androidx.lifecycle.viewModelScope
import co.garrarex.baseserviceprovider.common.BookingNavigationDestination
import co.garrarex.serviceprovider.authentication.authentication.domain.usecases.IsUserLoggedInUseCase
import co.garrarex.serviceprovider.common.NavigationDestination
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

class SplashViewModel constructor(
        private val isUserLoggedInUseCase: IsUserLoggedInUseCase
) : BaseViewModel() {

    // Resolved from the Koin root scope on first access
    private val bookingNavigationDestination: BookingNavigationDestination by lazy {
        // An anonymous KoinComponent gives this view model access to inject() without itself
        // implementing KoinComponent.
        object : KoinComponent {
            val value: BookingNavigationDestination by inject()
        }.value
    }

    fun onScreenCreate() {
        loading.value = Event(Result.Loading(false))
        viewModelScope.launch {
            try {
                delay(2000)
                if (isUserLoggedInUseCase.invoke())
                    nextScreen.postValue(Event(NavigationDestination.Main))
                else nextScreen.postValue(Event(NavigationDestination.Authentication))

            } catch (e: Throwable) {
                handelError(e)
                Timber.e(e)
            } finally {
                // Runs on success, error or cancellation of the coroutine.
                loading.value = Event(Result.Loading(false))

            }
        }
    }

}
