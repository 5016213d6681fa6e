/*
 * Loads one offer and deletes offers for the detail screen, each in a coroutine on the view
 * model's scope. Both calls set the shared loading flag on before starting and off in finally,
 * whether they succeed or fail. Successful results are posted as one-time events that the fragment
 * observes. Thrown errors go to handelError and are logged.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.offer.offerDetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.garrarex.baseserviceprovider.modules.offer.usecases.DeleteOfferUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.offer.entities.Offer
import co.garrarex.serviceprovider.baseserviceprovider.modules.offer.usecases.GetOfferByIdUseCase

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event

import kotlinx.coroutines.launch

import timber.log.Timber

class OfferDetailViewModel(
    private val getOfferById: GetOfferByIdUseCase,
    private val deleteOfferUseCase: DeleteOfferUseCase
    ): BaseViewModel() {
    /**
     * Wraps the offer in an Event so the fragment can handle each load once.
     */
    val data = MutableLiveData<Event<Offer>>()
    val deletedSuccessfully = MutableLiveData<Event<Unit>>()

    fun getOffer(id:Int) {
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                val response = getOfferById(id)
                // The block runs with the successful result, and the offer is in its data.
                handleResult(response) {
                    data.postValue(Event(it.data))
                }
            } catch (t: Throwable) {
                handelError(t)
                Timber.e(t)
            }finally {
                // Runs even after an error, so the loading indicator is always cleared.
                loading.value = Event(Result.Loading(false))
            }

        }
    }

    fun deleteOffer(id:Int) {
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                // The second argument is passed as null.
                val response = deleteOfferUseCase(id, null)
                handleResult(response) {
                    deletedSuccessfully.postValue(Event(Unit))
                }
            } catch (t: Throwable) {
                handelError(t)
                Timber.e(t)
            }finally {
                loading.value = Event(Result.Loading(false))
            }

        }
    }
}
