/*
 * Loads offers page by page, keyed by an integer offset that starts at 0 and grows by 10 per page.
 * Each load calls the use case synchronously inside runBlocking and posts LOADING, then LOADED or
 * an error, to networkState; the first page also posts to initialNetworkState. On error, the load
 * stores a closure so that retry() can rerun that same load on the IO dispatcher.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.offer.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import co.garrarex.baseserviceprovider.pagingUtils.NetworkState
import co.garrarex.serviceprovider.baseserviceprovider.modules.offer.entities.Offer
import co.garrarex.serviceprovider.baseserviceprovider.modules.offer.usecases.GetOffersUseCase

import com.calridex.basecleanarchitecture.Result

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class OffersPageKeyedDataSource(private val getOffersUseCase: GetOffersUseCase) :
    PageKeyedDataSource<Int, Offer>() {

    fun retry() {
        val pending = retry ?: return
        // The stored closure calls the load method again, which then blocks an IO thread inside
        // runBlocking.
        GlobalScope.launch(Dispatchers.IO) { pending.invoke() }
    }

    // Repeats the last failed load; cleared after a successful one.
    private var retry: (() -> Any)? = null
    val networkState = MutableLiveData<NetworkState>()
    val initialNetworkState = MutableLiveData<NetworkState>()

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Offer>
    ) {
        networkState.postValue(NetworkState.LOADING)
        initialNetworkState.postValue(NetworkState.LOADING)

        runBlocking {
            when (val result = getOffersUseCase.getOffers(0)) {
                is Result.Success -> {
                    retry = null
                    networkState.postValue(NetworkState.LOADED)
                    initialNetworkState.postValue(NetworkState.LOADED)
                    // The previous key is null, so no earlier page is requested; the next key, 10,
                    // becomes params.key of the first loadAfter.
                    callback.onResult(result.data, null, 10)
                }
                is Result.Error -> {
                    // The closure captures the original params and callback, so a retried load
                    // delivers into the callback the pager is still waiting on.
                    retry = { loadInitial(params, callback) }
                    val state = NetworkState.error(result.exception.errorMessageRes)
                    networkState.postValue(state)
                    initialNetworkState.postValue(state)
                }
                is Result.Loading -> Unit
            }
        }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Offer>
    ) {
        networkState.postValue(NetworkState.LOADING)

        runBlocking {
            val offset = params.key
            when (val result = getOffersUseCase.getOffers(offset)) {
                is Result.Success -> {
                    retry = null
                    // For example, key 10 fetches from offset 10 and hands on 20; the step stays
                    // 10 whatever params.requestedLoadSize is.
                    callback.onResult(result.data, offset + 10)
                    networkState.postValue(NetworkState.LOADED)
                }
                is Result.Error -> {
                    retry = { loadAfter(params, callback) }
                    networkState.postValue(NetworkState.error(result.exception.errorMessageRes))
                }
                is Result.Loading -> Unit
            }
        }
    }

    /**
     * This is left empty because loadInitial passes null as the previous key, so no load before
     * the first page is requested.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Offer>
    ) {

    }
}
