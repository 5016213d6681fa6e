/*
 * Serves the history screen: paged transactions come through the base class's getItems, and the
 * history summary comes through a LiveData. getWalletBalance raises the loading flag, calls the
 * history use case in the view model scope and posts the data on success. Any throwable goes to
 * handelError and is logged. The flag is lowered in every case.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.garrarex.baseserviceprovider.pagingUtils.BasePagingViewModel
import co.garrarex.serviceprovider.baseserviceprovider.modules.history.domain.History
import co.garrarex.serviceprovider.baseserviceprovider.modules.history.entity.HistoryTransaction
import co.garrarex.serviceprovider.baseserviceprovider.modules.history.usecase.GetHistoryTransactionsUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.history.usecase.GetHistoryUseCase

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.utils.Event

import kotlinx.coroutines.launch

import timber.log.Timber

class HistoryViewModel(
    val getHistoryUseCase: GetHistoryUseCase,
    private val getHistoryTransactionsUseCase: GetHistoryTransactionsUseCase
) : BasePagingViewModel<HistoryTransaction>() {

    private val history = MutableLiveData<History>()

    fun getHistory(): MutableLiveData<History> = history

    fun getHistoryTransactions() {
        getItems {
            getHistoryTransactionsUseCase.getTransactions(it)
        }
    }

    fun getWalletBalance() {
        // The flag is raised before launching, so the indicator shows while the call runs, and
        // finally lowers it on success, failure or exception.
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                handleResult(getHistoryUseCase.invoke()) {
                    history.postValue(it.data)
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
