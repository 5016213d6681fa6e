/*
 * Backs the referral history screen. getHistory wires a paged History list, plus network-state
 * streams that follow the factory's current data source. getCode fetches an RCode in a coroutine
 * and posts it through data while toggling the inherited loading flag. Call getHistory first,
 * because offersList, the state streams and retry all rely on lateinit fields that it sets.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.refer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import co.garrarex.baseserviceprovider.pagingUtils.NetworkState
import co.garrarex.serviceprovider.baseserviceprovider.modules.refer.entites.History
import co.garrarex.serviceprovider.baseserviceprovider.modules.refer.entites.RCode
import co.garrarex.serviceprovider.baseserviceprovider.modules.refer.paging.HistoryDataSourceFactory
import co.garrarex.serviceprovider.baseserviceprovider.modules.refer.useCases.GetCodeUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.refer.useCases.GetHistoryUseCase

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event

import kotlinx.coroutines.launch

import timber.log.Timber

class ListHistoryViewModel(
    private val historyUseCase: GetHistoryUseCase,
    private val getCodeUseCase: GetCodeUseCase
) : BaseViewModel() {

    lateinit var offersList: LiveData<PagedList<History>>

    val data = MutableLiveData<Event<RCode>>()


    fun getHistory() {
        // Each page holds 10 items and placeholders are off, so the list only grows as items load
        // and keeps no empty slots for unloaded rows.
        val config = PagedList.Config.Builder()
            .setPageSize(10)
            .setEnablePlaceholders(false)
            .build()

        dataSourceFactory =
            HistoryDataSourceFactory(
                historyUseCase
            )
        offersList = LivePagedListBuilder(dataSourceFactory, config).build()

        // switchMap re-subscribes each time sourceLiveData emits a new data source, so observers
        // see the state of the current source rather than a replaced one.
        initialNetworkState = Transformations.switchMap(dataSourceFactory.sourceLiveData) {
            it.initialNetworkState
        }
        networkState = Transformations.switchMap(dataSourceFactory.sourceLiveData) {
            it.networkState
        }
    }


    lateinit var dataSourceFactory: HistoryDataSourceFactory
    lateinit var initialNetworkState: LiveData<NetworkState>
    lateinit var networkState: LiveData<NetworkState>

    fun retry() {

        // Takes the latest emitted data source; if none exists yet, the safe call turns retry into
        // a no-op.
        val listing = dataSourceFactory.sourceLiveData.value
        listing?.retry()
    }

    fun getCode() {
        loading.value = Event(Result.Loading(true))

        viewModelScope.launch {
            try {
                val result = getCodeUseCase()
                // The block given to handleResult wraps the returned RCode in an Event, and
                // postValue lets it be set from any thread.
                result.handleResult {
                    data.postValue(Event(it.data))
                }
            } catch (e: Throwable) {
                handelError(e)
                Timber.e(e)
            } finally {
                // Runs after both success and failure, so the loading flag set above is always
                // cleared.
                loading.value = Event(Result.Loading(false))
            }
        }
    }


}
