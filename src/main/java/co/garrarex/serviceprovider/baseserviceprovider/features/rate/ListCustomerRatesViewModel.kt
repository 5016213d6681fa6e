/*
 * Loads a user's rates. getRates marks loading, runs GetRatesUseCase in viewModelScope, posts the
 * data of a successful result to rates, and sends thrown errors to handelError. The loading and
 * error LiveData come from BaseViewModel and are observed by ListClientRatesFragment.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.rate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.garrarex.serviceprovider.baseserviceprovider.modules.rates.entities.Rate
import co.garrarex.serviceprovider.baseserviceprovider.modules.rates.usecase.GetRatesUseCase
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event
import kotlinx.coroutines.launch
import timber.log.Timber

class ListCustomerRatesViewModel(val getRatesUseCase: GetRatesUseCase) : BaseViewModel(){
    val rates = MutableLiveData<List<Rate>>()

    fun getRates(id : String){
        // Set before launch, so the spinner shows before the request starts.
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                val result = getRatesUseCase.invoke(id)
                handleResult(result, success = {
                    rates.postValue(it.data)
                })
            } catch (e: Throwable) {
                handelError(e)
                Timber.e(e)
            } finally {
                // Runs whether the call succeeded or threw, so loading always ends; viewModelScope
                // uses the main dispatcher, so value can be set directly.
                loading.value = Event(Result.Loading(false))
            }
        }
    }
}
