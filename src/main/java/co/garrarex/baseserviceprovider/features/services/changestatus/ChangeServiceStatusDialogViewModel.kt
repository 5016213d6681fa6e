/*
 * Changes one service's status from a dialog. The caller first stores the service and the target
 * status with startWithData. changeToNewStatus then runs the use case in viewModelScope and
 * reports back through LiveData events. The loading flag is set around the request. successChanged
 * carries the updated service view, and requestFailed signals an error result.
 */
package co.garrarex.baseserviceprovider.features.services.changestatus

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.garrarex.baseserviceprovider.modules.services.entities.view.ServiceItemListView
import co.garrarex.baseserviceprovider.modules.services.toServiceItemView
import co.garrarex.baseserviceprovider.modules.services.usecases.ChangeServiceStatusUseCase
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event
import kotlinx.coroutines.launch
import timber.log.Timber

class ChangeServiceStatusDialogViewModel(private val changeServiceStatusUseCase: ChangeServiceStatusUseCase) :
        BaseViewModel() {

    private lateinit var service: ServiceItemListView
    /**
     * Set by startWithData. changeToNewStatus asserts it is non-null, so calling that method first
     * throws inside the try block, and the exception goes to handelError.
     */
    private var newStatus: Boolean? = null
    val successChanged = MutableLiveData<Event<ServiceItemListView>>()
    val requestFailed = MutableLiveData<Event<Boolean>>()

    fun changeToNewStatus() {
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                // An error result posts requestFailed. A success maps the returned data to a list
                // view and posts it on successChanged.
                changeServiceStatusUseCase(service.id, newStatus!!).handleResult(
                        error = { requestFailed.postValue(Event(true)) },
                        success = { successChanged.postValue(Event(it.data.toServiceItemView())) }
                )
            } catch (ex: Throwable) {
                handelError(ex)
                Timber.e(ex)
            } finally {
                // Runs after a success, an error result or an exception, so the loading indicator
                // is cleared in every case.
                loading.value = Event(Result.Loading(false))
            }
        }
    }

    fun startWithData(service: ServiceItemListView, newStatus: Boolean) {
        this.service = service
        this.newStatus = newStatus
    }
}
