/*
 * Deletes one service through the use case and reports the outcome as one-shot events.
 * startWithData must store the service before deleteService runs; deleteService raises the loading
 * flag, calls the use case in viewModelScope, sends the result to requestFailed or
 * deletedSuccessfully, then lowers the flag.
 */
package co.garrarex.baseserviceprovider.features.services.deleteservice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.garrarex.baseserviceprovider.modules.services.entities.view.ServiceItemListView
import co.garrarex.baseserviceprovider.modules.services.usecases.DeleteServiceUseCase

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event

import kotlinx.coroutines.launch

import timber.log.Timber

class DeleteServiceViewModel(
    private val deleteServiceUseCase: DeleteServiceUseCase
) : BaseViewModel() {

    /**
     * Each event carries the id of the stored service that was deleted.
     */
    val deletedSuccessfully: MutableLiveData<Event<Int>> = MutableLiveData()

    val requestFailed: MutableLiveData<Event<Boolean>> = MutableLiveData()

    private lateinit var service: ServiceItemListView

    fun startWithData(service: ServiceItemListView) {
        this.service = service
    }

    fun deleteService() {
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                // If startWithData was never called, reading service throws here, and the catch
                // below handles it like any other failure.
                val result = deleteServiceUseCase(service.id)

                handleResult(result, error = {
                    requestFailed.postValue(Event(true))
                }, success = {
                    deletedSuccessfully.postValue(Event(service.id))
                })
            } catch (t: Throwable) {
                handelError(t)
                Timber.e(t)
            } finally {
                // Runs after success, failure or a thrown error, so the loading flag is always
                // cleared.
                loading.value = Event(Result.Loading(false))
            }
        }
    }
}
