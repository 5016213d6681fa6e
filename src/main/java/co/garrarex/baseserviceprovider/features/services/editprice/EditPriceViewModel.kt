/*
 * Holds the edit-price form for one service and sends a price change through
 * EditServicePriceUseCase. The id sent comes from the item posted by startWithData, and price
 * holds the entered text. A save checks the price and the loading flag. It then calls the use case
 * in viewModelScope, passes the mapped result to close and clears loading in the finally block.
 */
package co.garrarex.baseserviceprovider.features.services.editprice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.garrarex.baseserviceprovider.modules.services.entities.view.ServiceItemListView
import co.garrarex.baseserviceprovider.modules.services.toServiceItemView
import co.garrarex.baseserviceprovider.modules.services.usecases.EditServicePriceUseCase
import co.garrarex.baseserviceprovider.utils.validation.ServiceProviderValidator

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event
import com.calridex.basecleanarchitecture.utils.isNull
import com.calridex.basecleanarchitecture.utils.isValueNotNull

import kotlinx.coroutines.launch

import timber.log.Timber

class EditPriceViewModel constructor(internal val editServicePriceUseCase: EditServicePriceUseCase) :
    BaseViewModel() {

    val service = MutableLiveData<ServiceItemListView>()

    val price = MutableLiveData<String>()
    val close = MutableLiveData<Event<Result<ServiceItemListView?>>>()
    val priceEmptyError = MutableLiveData<Boolean>()


    /**
     * A valid price is dropped while a save is still loading, and only an invalid price sets
     * priceEmptyError.
     */
    fun onSaveChangesClick() {
        // only one save request may run at a time
        if (isValidForSubmitting() && loading.value?.peekContent()?.loading != true) {
            // This sets value directly rather than posting, so a second click right after sees
            // loading as true.
            loading.value = Event(Result.Loading(true))

            viewModelScope.launch {
                try {
                    val result = editServicePriceUseCase(service.value!!.id, price.value!!)
                    handleResult(result) {
                        // On success the updated service goes to close in its list view form, and
                        // price is set to "" for the next edit.
                        close.postValue(Event(Result.Success((it.data.toServiceItemView()))))
                        price.value = ""


                    }

                } catch (ex: Throwable) {
                    handelError(ex)
                    Timber.e(ex)
                } finally {
                    // Loading is cleared after both success and failure, so a failed save does not
                    // block later saves.
                    loading.value = Event(Result.Loading(loading = false))
                }
            }
        } else {

            if (!isValidForSubmitting()) {
                priceEmptyError.postValue(true)
            }
        }

    }

    fun onCloseClick() {
        // Closing sends Loading(false) instead of Success, so observers can tell a dismiss from a
        // saved edit.
        close.postValue(Event(Result.Loading(loading = false)))
    }


    /**
     * The price must be set, and the price validator must return no error resource for its text.
     */
    private fun isValidForSubmitting(): Boolean {
        return price.isValueNotNull() && ServiceProviderValidator.INSTANCE.price.validateAndGetErrorMessageRes(
            price.value.toString()
        ).isNull()

    }

    fun startWithData(service: ServiceItemListView) {
        this.service.postValue(service)
    }

    /**
     * This resets the error flag and sets price to null.
     */
    fun clearData() {
        priceEmptyError.value = false
        price.value = null

    }

}
