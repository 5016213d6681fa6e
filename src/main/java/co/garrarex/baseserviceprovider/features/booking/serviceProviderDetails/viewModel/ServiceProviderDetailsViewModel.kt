/*
 * Loads a provider's services through the use case and hands them to the screen as LiveData, and
 * builds the add-booking destination for navigation. Both paths report through members inherited
 * from BaseViewModel: loading wraps the progress state and nextScreen wraps the destination, each
 * in an Event.
 */
package co.garrarex.baseserviceprovider.features.booking.serviceProviderDetails.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.garrarex.baseserviceprovider.common.BookingNavigationDestination
import co.garrarex.baseserviceprovider.features.booking.serviceProviderDetails.useCases.GetServiceProviderServicesUseCase
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.Service
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.serviceProviderDetails.entities.GeneralCenterType2

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event

import kotlinx.coroutines.launch

import org.koin.core.KoinComponent
import org.koin.core.inject

import timber.log.Timber

class ServiceProviderDetailsViewModel (
    private val getServiceProviderServicesUseCase: GetServiceProviderServicesUseCase)
    : BaseViewModel() {
    // Resolved lazily from the Koin root scope
    private val bookingNavigationDestination: BookingNavigationDestination by lazy {
        // The anonymous KoinComponent exists only to reach inject(), so the lookup happens when
        // navigateToAddNewBookingDestination first uses it.
        object : KoinComponent {
            val value: BookingNavigationDestination by inject()
        }.value
    }

      /**
       * Each call returns a new LiveData that stays empty unless the fetch succeeds; an empty
       * searchQuery is passed through unchanged.
       */
      fun getServiceProviderServices(searchQuery: String = ""): LiveData<List<GeneralCenterType2>> {
        val data = MutableLiveData<List<GeneralCenterType2>>()
        // Setting value directly means this must run on the main thread.
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                val result = getServiceProviderServicesUseCase.getServiceProviderServices(searchQuery)
                // data is set only for Result.Success, so other results leave the LiveData unset.
                handleResult(result) {
                    if (result is Result.Success) {
                        data.value = result.data
                    }
                }
            } catch (e: Throwable) {
                handelError(e)
                Timber.e(e)
            } finally {
                // Runs whether the fetch succeeds, fails or throws, so the loading state is always
                // cleared.
                loading.value = Event(Result.Loading(false))
            }
        }
        return data
    }
    fun navigateToAddNewBookingDestination(
        userId: String?,
        userName: String?,
        userPhone: String?,
        service: Service
    ) {
        // postValue lets this be called from any thread.
        nextScreen.postValue(
            Event (
                bookingNavigationDestination.addNewBookingDestination(
                    userId,
                    userName,
                    userPhone,
                    service
                )
            )

        )
    }
}
