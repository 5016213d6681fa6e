/*
 * Pages history items by integer offset from GetHistoryUseCase, blocking the paging thread on each
 * suspend call. Loads start at offset 0 and advance by 10. Each outcome is posted to networkState,
 * and the first load also updates initialNetworkState. A failed load stores a closure that repeats
 * it with the same params and callback; retry runs that closure on the IO dispatcher, and any
 * success clears it.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.refer.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import co.garrarex.baseserviceprovider.pagingUtils.NetworkState
import co.garrarex.serviceprovider.baseserviceprovider.modules.refer.entites.History
import co.garrarex.serviceprovider.baseserviceprovider.modules.refer.useCases.GetHistoryUseCase

import com.calridex.basecleanarchitecture.Result

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class HistoryPageKeyedDataSource(private val useCase: GetHistoryUseCase) : PageKeyedDataSource<Int, History>() {

    /**
     * Starts null and is reset to null after each successful load.
     */
    private var retry: (() -> Any)? = null

    fun retry() {
        // Does nothing when no load is waiting to be repeated.
        val pending = retry ?: return
        GlobalScope.launch(Dispatchers.IO) { pending.invoke() }
    }

    val networkState = MutableLiveData<NetworkState>()
    val initialNetworkState = MutableLiveData<NetworkState>()


    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, History>) {
        networkState.postValue(NetworkState.LOADING)
        initialNetworkState.postValue(NetworkState.LOADING)

        // runBlocking bridges the suspend use case into paging's synchronous load call.
        runBlocking {
            when (val value = useCase.getHistory(
                    0
            )) {
                is Result.Success -> {

                    retry = null
                    networkState.postValue(NetworkState.LOADED)
                    initialNetworkState.postValue(NetworkState.LOADED)
                    // next page starts at offset 10
                    callback.onResult(value.data,
                            null, 10)
                }
                is Result.Error -> {
                    // The closure reuses the original callback, so a successful retry still
                    // delivers the first page to the same list.
                    retry = {
                        loadInitial(params, callback)
                    }
                    val error = NetworkState.error(value.exception.errorMessageRes)
                    networkState.postValue(error)
                    initialNetworkState.postValue(error)
                }
                is Result.Loading -> Unit
            }
        }

    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, History>) {

        networkState.postValue(NetworkState.LOADING)

        runBlocking {
            when (val item = useCase.getHistory(params.key)) {
                is Result.Success -> {

                    retry = null
                    // The next key is the current offset plus 10; for example, key 10 loads from
                    // offset 10 and hands on 20.
                    callback.onResult(item.data, params.key + 10)
                    networkState.postValue(NetworkState.LOADED)

                }
                is Result.Error -> {
                    retry = {
                        loadAfter(params, callback)
                    }
                    networkState.postValue(NetworkState.error(item.exception.errorMessageRes))
                }
                is Result.Loading -> Unit
            }
        }
    }

    /**
     * loadInitial passes a null previous key, so paging does not ask for earlier pages.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, History>) {

    }

}
