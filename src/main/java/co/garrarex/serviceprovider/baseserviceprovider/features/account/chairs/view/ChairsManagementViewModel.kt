/*
 * Backs the chair-management screens: it loads the chair count, saves edited chair info and
 * fetches chair bookings for a date, each through its use case inside viewModelScope. Every call
 * sets the inherited loading flag first and clears it in finally, so the flag resets on success
 * and failure alike. Results leave through LiveData: a fresh LiveData for the count, the shared
 * chairReservation list for bookings and isSuccess for a finished save. Thrown errors go to
 * handelError and Timber, and manageChairs only emits a navigation event through nextScreen.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.account.chairs.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.garrarex.baseserviceprovider.common.ServiceProviderNavigationDestination
import co.garrarex.serviceprovider.baseserviceprovider.features.account.chairs.entity.ChairBookingResponse
import co.garrarex.serviceprovider.baseserviceprovider.features.account.chairs.entity.GetChairsNumResponse
import co.garrarex.serviceprovider.baseserviceprovider.features.account.chairs.usecase.GetChairAppointmentUseCase
import co.garrarex.serviceprovider.baseserviceprovider.features.account.chairs.usecase.GetNumOfAvailableChairsUseCase
import co.garrarex.serviceprovider.baseserviceprovider.features.account.chairs.usecase.UpdateChairsInfoUseCase

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event

import kotlinx.coroutines.launch

import org.koin.core.KoinComponent
import org.koin.core.inject

import timber.log.Timber

class ChairsManagementViewModel constructor(
    private val numOfAvailableChairsUseCase: GetNumOfAvailableChairsUseCase,
    private val updateChairsInfoUseCase: UpdateChairsInfoUseCase,
    private val getChairAppointmentUseCase: GetChairAppointmentUseCase
) :
    BaseViewModel() {

    /**
     * Replaced as a whole each time getChairsAppointment's result block runs, so observers see
     * only the list for the most recently loaded date.
     */
    val chairReservation: MutableLiveData<List<ChairBookingResponse>> = MutableLiveData()

    // Resolved lazily from Koin's root scope through a throwaway KoinComponent
    private val navigationDestination by lazy {
        object : KoinComponent {
            val value: ServiceProviderNavigationDestination.AccountNavigationDestination by inject()
        }.value
    }
    /**
     * Posted true after a save. It is never posted false, because failures go through handelError
     * instead.
     */
    val isSuccess = MutableLiveData<Event<Boolean>>()
    fun manageChairs() {
        // The first call here triggers the lazy Koin lookup of navigationDestination.
        nextScreen.postValue(Event(navigationDestination.updateChairsDestination()))
    }

    fun getNumOfAvailableChairs(): LiveData<GetChairsNumResponse> {
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                numOfAvailableChairsUseCase()
            } catch (e: Throwable) {
                handelError(e)
                Timber.e(e)
            } finally {
                loading.value = Event(Result.Loading(false))
            }
        }
        // Returned right away while still empty. Its value is set later, when the second launch's
        // result block runs, so each call gives the caller a new LiveData to observe.
        val data = MutableLiveData<GetChairsNumResponse>()
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                val result = numOfAvailableChairsUseCase()
                handleResult(result) {
                    data.value = it.data
                }
            } catch (e: Throwable) {
                handelError(e)
                Timber.e(e)
            } finally {
                loading.value = Event(Result.Loading(false))
            }
        }
        return data
    }


    fun updateChairsInfo(getChairsNumResponse: GetChairsNumResponse) {
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                // The whole edited response object is sent back as the update payload.
                val response = updateChairsInfoUseCase(getChairsNumResponse)
                handleResult(response) {
                    isSuccess.postValue(Event(true))
                }
            } catch (e: Throwable) {
                handelError(e)
                Timber.e(e)
            } finally {
                loading.value = Event(Result.Loading(false))
            }
        }
    }

    fun getChairsAppointment(date: String) {
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                val result = getChairAppointmentUseCase(date)
                handleResult(result) {
                    // The !! throws if the nested payload is null. That exception is caught below
                    // and goes to handelError like any other failure.
                    chairReservation.value = it.data.data!!.list
                }
            } catch (e: Throwable) {
                handelError(e)
                Timber.e(e)
            } finally {
                loading.value = Event(Result.Loading(false))
            }
        }
    }

}
