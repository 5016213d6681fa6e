/*
 * Loads vouchers page by page for the paging library, asking the use case for each page by a skip
 * offset and blocking the loading thread until the result arrives. On success the list goes to the
 * callback with the next offset. On error it stores a closure that repeats the same load, which
 * retry() runs on the IO dispatcher. networkState is set by both loadInitial and loadAfter, and
 * initialNetworkState only by the first load. Only forward paging happens.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import co.garrarex.baseserviceprovider.pagingUtils.NetworkState
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.Voucher
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.useCases.GetVouchersUseCase

import com.calridex.basecleanarchitecture.Result

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class VouchersPageKeyedDataSource(private val vouchersUseCase: GetVouchersUseCase) : PageKeyedDataSource<Int, Voucher>() {

    /**
     * Holds the last failed load; null when there is nothing to retry.
     */
    private var retry: (() -> Any)? = null
    /**
     * Moves from LOADING to LOADED or an error on each initial or following load.
     */
    val networkState = MutableLiveData<NetworkState>()
    /**
     * Follows only the first page, so a screen can show a separate state for an empty or failed
     * start.
     */
    val initialNetworkState = MutableLiveData<NetworkState>()


    /**
     * Does nothing unless the last load failed.
     */
    fun retry() {
        val pending = retry ?: return
        GlobalScope.launch(Dispatchers.IO) { pending.invoke() }
    }


    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Voucher>
    ) {
        networkState.postValue(NetworkState.LOADING)
        initialNetworkState.postValue(NetworkState.LOADING)

        //get the initial vouchers
        runBlocking {

            // The first page always starts at offset 0. params.requestedLoadSize is not passed on,
            // so the use case and repository set the page size. A Loading result posts nothing
            // further and leaves the callback unanswered.
            when (val result = vouchersUseCase.getVouchers(0)) {
                is Result.Success<List<Voucher>> -> {
                    retry = null
                    networkState.postValue(NetworkState.LOADED)
                    initialNetworkState.postValue(NetworkState.LOADED)
                    // Keys are offsets stepping by 10: the next page starts at 10.
                    callback.onResult(result.data, null, 10)
                }
                is Result.Error -> {
                    // Captures the same params and callback so that a retried load delivers into
                    // the original paging request. If it fails again, the closure is stored again.
                    retry = {
                        loadInitial(
                            params,
                            callback
                        )
                    }
                    val error = NetworkState.error(
                        result.exception.errorMessageRes
                    )
                    networkState.postValue(error)
                    initialNetworkState.postValue(error)
                }
                is Result.Loading -> Unit
            }

        }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Voucher>
    ) {
        networkState.postValue(NetworkState.LOADING)
        runBlocking {
            // params.key is the offset returned by the previous load. For example, key 10 fetches
            // from offset 10 and passes 20 as the next key.
            when (val result = vouchersUseCase.getVouchers(params.key)) {
                is Result.Success<List<Voucher>> -> {
                    retry = null
                    // The next key is always the current key plus 10, whatever the size of the
                    // returned list.
                    callback.onResult(result.data, params.key + 10)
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

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Voucher>
    ) {
        // ignored
    }
}
