/*
 * Backs the booking checkout screen: it places a booking, loads appointment and queue services,
 * and emits navigation events toward address, add-service and new-booking screens. Each loader
 * method returns its own new LiveData, sets the shared loading flag on before launching a
 * coroutine in viewModelScope, and always clears it in finally. A successful Result fills the
 * returned LiveData, while an error Result goes through handleError into the shared error stream.
 * Screen targets come from a BookingNavigationDestination looked up through Koin rather than
 * passed to the constructor.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.viewModel

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.garrarex.baseserviceprovider.common.BookingNavigationDestination
import co.garrarex.baseserviceprovider.features.booking.newBooking.entities.BookingAddress
import co.garrarex.baseserviceprovider.features.booking.newBooking.useCases.BookUseCase
import co.garrarex.baseserviceprovider.features.booking.newBooking.viewModel.CurrentLocationLiveData
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.appointmentservices.request.ApiAppointmentServicesRequest
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.appointmentservices.response.ApiAppointmentServices
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.bookingresponse.ApiBookingDetailsResponse
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.queueservices.response.QueueService
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.useCases.GetAppointmentServicesUseCase
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.useCases.GetQueueServicesUseCase
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.Service
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingrequest.ApiBookingRequest
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.entities.bookingrequest.ServiceBookingModel

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType
import com.calridex.basecleanarchitecture.utils.Event

import kotlinx.coroutines.launch

import org.koin.core.KoinComponent
import org.koin.core.inject

import timber.log.Timber

class BookingCheckoutViewModel(
    private val bookUseCase: BookUseCase,
    private val appointmentServicesUseCase: GetAppointmentServicesUseCase,
    private val queueServicesUseCase: GetQueueServicesUseCase,
    private val context: Context
) : BaseViewModel() {
    // Resolved lazily from the Koin root scope on first use
    private val bookingNavigationDestination:BookingNavigationDestination by lazy {
        // An anonymous KoinComponent is built only to reach inject(), since this class is not
        // itself a KoinComponent.
        object : KoinComponent {
            val value: BookingNavigationDestination by inject()
        }.value
    }
    /**
     * Nothing in this class writes these two LiveData fields; they are public and mutable so the
     * screen can post into them.
     */
    val selectedBookingAddress=MutableLiveData<Event<BookingAddress>>()
    /**
     * Built once with the constructor's context when the view model is created.
     */
    val currentLocationData= CurrentLocationLiveData(context)
    val newAddedService=MutableLiveData<Event<ServiceBookingModel>>()

    /**
     * postValue lets these navigation calls be made from any thread, unlike the loading updates
     * below, which assign directly.
     */
    fun navigateToAddBookingAddressDestination(bundle: Bundle){
        nextScreen.postValue(Event(bookingNavigationDestination.addBookingAddressDestination(bundle)))
    }

    fun navigateToAddNewServiceDestination(bookingRequest: ApiBookingRequest){
        nextScreen.postValue(Event(bookingNavigationDestination.bookingAddNewServiceDestination(bookingRequest)))
    }

    /**
     * Each call gets a fresh LiveData that receives at most one value, and only on Result.Success;
     * on an error or an exception it stays empty, so observers hear nothing on it.
     */
    fun book(bookingRequest: ApiBookingRequest):LiveData<ApiBookingDetailsResponse>{
        val mutableLiveData=MutableLiveData<ApiBookingDetailsResponse>()
        // Set before launch so the spinner shows before the request starts; direct assignment
        // expects the main thread, which is also where viewModelScope resumes by default.
        loading.value=Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                // Any Result that is neither Success nor Error falls into the empty else branch
                // and is ignored.
                when(val response=bookUseCase(bookingRequest)){
                    is Result.Success->{
                        mutableLiveData.value=response.data
                    }
                    is Result.Error->{
                        handleError(response)

                    }
                    else->{

                    }
                }
            } catch (e: Throwable) {
                // Thrown exceptions take this path, while failures returned as Result.Error take
                // handleError.
                handelError(e)
                Timber.e(e)
            }finally {
                // Runs after success, error or exception alike, so loading never stays on after
                // the coroutine ends.
                loading.value=Event(Result.Loading(false))
            }
        }
        return mutableLiveData
    }

    /**
     * Same flow as book: one LiveData per call, filled only when the use case returns Success.
     */
    fun getAppointmentsServices(getAppointmentServicesRequest: ApiAppointmentServicesRequest) : LiveData<List<ApiAppointmentServices>> {
        val mutableLiveData=MutableLiveData<List<ApiAppointmentServices>>()
        loading.value=Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                when(val response=appointmentServicesUseCase(getAppointmentServicesRequest)){
                    is Result.Success->{
                        mutableLiveData.value=response.data
                    }
                    is Result.Error->{
                        handleError(response)

                    }
                    else->{

                    }
                }
            } catch (e: Throwable) {
                handelError(e)
                Timber.e(e)
            }finally {
                loading.value=Event(Result.Loading(false))
            }
        }
        return mutableLiveData
    }

    /**
     * employeeID may be null and, like the services id list, is handed to the use case unchanged.
     */
    fun getQueueServices( employeeID: Int?,services:List<Int>) : LiveData<List<QueueService>> {
        val mutableLiveData=MutableLiveData<List<QueueService>>()
        loading.value=Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                when(val response=queueServicesUseCase(employeeID,services)){
                    is Result.Success->{
                        mutableLiveData.value=response.data
                    }
                    is Result.Error->{
                        handleError(response)
                    }
                    else->{}
                }
            } catch (e: Throwable) {
                handelError(e)
                Timber.e(e)
            }finally {
                loading.value=Event(Result.Loading(false))
            }
        }
        return mutableLiveData
    }

    fun navigateToNewBookingWithServiceAndDateDestination(service: Service?,bookingDate:String?){
        // The destination takes the date first and the service second, the reverse of this
        // method's parameter order; both may be null.
        nextScreen.postValue(Event(bookingNavigationDestination.addNewBookingDestinationWithDate(bookingDate,service)))
    }
    /**
     * Maps a failed Result into one of two errors for the UI. For example, a NoInternetConnection
     * error becomes a fresh error carrying R.string.error_no_internet_connection. Every other
     * error type, such as a server validation failure, is rewrapped as ErrorType.UserError and
     * keeps only the original errorMessage.
     */
    private fun handleError(result: Result.Error) {
        if (result.exception.type == ErrorType.Network.NoInternetConnection)
            error.postValue(
                Event(
                    Result.Error(
                        ApplicationException(
                            ErrorType.Network.NoInternetConnection,
                            null,
                            R.string.error_no_internet_connection
                        )
                    )
                )
            )
        else error.postValue(
            Event(
                Result.Error(
                    ApplicationException(
                        ErrorType.UserError,
                        errorMessage = result.exception.errorMessage
                    )
                )
            )
        )
    }


}
