/*
 * Deletes one offer of one service through the use case on request, showing loading while it runs
 * and signalling success with an event. startWithData must run first; otherwise deleteOffer passes
 * -1 for both ids.
 */
package co.garrarex.baseserviceprovider.features.offer.deleteoffer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.garrarex.baseserviceprovider.modules.offer.usecases.DeleteOfferUseCase

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event

import kotlinx.coroutines.launch

import timber.log.Timber

class DeleteOfferViewModel(private val deleteOfferUseCase: DeleteOfferUseCase) : BaseViewModel() {

    private var offerId = -1
    private var serviceId = -1

    val deletedSuccessfully: MutableLiveData<Event<Unit>> = MutableLiveData()

    fun startWithData(offerId: Int, serviceId: Int) {
        this.offerId = offerId
        this.serviceId = serviceId
    }

    fun deleteOffer() {
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                val result = deleteOfferUseCase.invoke(offerId, serviceId)
                // The success callback posts rather than sets the value, so the deletion event is
                // delivered through the main thread.
                handleResult(result, success = {
                    deletedSuccessfully.postValue(Event(Unit))
                })
            } catch (error: Throwable) {
                handelError(error)
                Timber.e(error)
            } finally {
                // In finally, so loading is switched off after success and after a thrown error
                // alike.
                loading.value = Event(Result.Loading(false))
            }
        }
    }
}
