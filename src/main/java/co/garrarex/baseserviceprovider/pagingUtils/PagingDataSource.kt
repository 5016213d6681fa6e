/*
 * Adapts any suspend offset loader to PageKeyedDataSource, with item offsets as page keys. Each
 * load blocks on the loader and posts LOADING, then either LOADED or an error, to its LiveData.
 * Factory makes a new source on every create() and posts it. BasePagingViewModel uses that post to
 * switch its network states to the live source after refresh() invalidates the old one.
 */
package co.garrarex.baseserviceprovider.pagingUtils

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.calridex.basecleanarchitecture.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Pages by item offset: load(skip) gives the items from skip on; an empty page ends the list.
 * A failed load is kept for retry().
 */
open class PagingDataSource<T>(
    private val load: suspend (skip: Int) -> Result<List<T>>
) : PageKeyedDataSource<Int, T>() {
    val networkState = MutableLiveData<NetworkState>()
    /**
     * Only loadInitial posts here, so a screen can show a first-page spinner or error apart from
     * the list footer.
     */
    val initialNetworkState = MutableLiveData<NetworkState>()

    private var retry: (() -> Any)? = null

    fun retry() {
        val pending = retry ?: return
        // Replays the call on the IO dispatcher because the stored call blocks with runBlocking.
        GlobalScope.launch(Dispatchers.IO) { pending.invoke() }
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, T>) {
        networkState.postValue(NetworkState.LOADING)
        initialNetworkState.postValue(NetworkState.LOADING)
        // runBlocking joins the suspend loader to Paging's synchronous callback API.
        runBlocking {
            when (val result = load(0)) {
                is Result.Success -> {
                    retry = null
                    networkState.postValue(NetworkState.LOADED)
                    initialNetworkState.postValue(NetworkState.LOADED)
                    // For example, 10 items give next key 10. No items give null, so loadAfter is
                    // never called.
                    callback.onResult(result.data, null, if (result.data.isEmpty()) null else result.data.size)
                }
                is Result.Error -> {
                    // Captures the same params and callback, so a later retry() completes this
                    // same load.
                    retry = { loadInitial(params, callback) }
                    val error = NetworkState.error(result.exception.errorMessageRes)
                    networkState.postValue(error)
                    initialNetworkState.postValue(error)
                }
                is Result.Loading -> Unit
            }
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {
        // Pages are only loaded forward
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {
        networkState.postValue(NetworkState.LOADING)
        runBlocking {
            when (val result = load(params.key)) {
                is Result.Success -> {
                    retry = null
                    // For example, key 20 with 10 items gives 30. Here onResult runs before LOADED
                    // is posted, which is the reverse of loadInitial's order.
                    callback.onResult(result.data, if (result.data.isEmpty()) null else params.key + result.data.size)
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
     * Makes a fresh source for each (re)load and posts it, so observers follow the current one.
     */
    class Factory<T>(
        private val create: () -> PagingDataSource<T>
    ) : DataSource.Factory<Int, T>() {
        /**
         * Holds the most recent source, and BasePagingViewModel's retry() and refresh() act on its
         * value.
         */
        val sourceLiveData = MutableLiveData<PagingDataSource<T>>()

        override fun create(): DataSource<Int, T> = create.invoke().also { sourceLiveData.postValue(it) }
    }
}
