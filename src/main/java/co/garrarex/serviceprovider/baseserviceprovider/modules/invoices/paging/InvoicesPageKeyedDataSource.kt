/*
 * Serves invoices page by page from GetInvoicesUseCase for fixed date and status filters, moving
 * forward only, with page keys 0, 10, 20 and so on. Each load blocks its calling thread until the
 * use case returns. networkState reports every load, while initialNetworkState reports only the
 * first. A failed load leaves a closure in retry, and retry() reruns it on the IO dispatcher.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.invoices.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import co.garrarex.baseserviceprovider.pagingUtils.NetworkState
import co.garrarex.serviceprovider.baseserviceprovider.features.invoices.InvoiceStatus
import co.garrarex.serviceprovider.baseserviceprovider.modules.invoices.data.Invoice
import co.garrarex.serviceprovider.baseserviceprovider.modules.invoices.usecase.GetInvoicesUseCase

import com.calridex.basecleanarchitecture.Result

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class InvoicesPageKeyedDataSource(
    private val getInvoicesUseCase: GetInvoicesUseCase,
    private val startDate: String?,
    private val endDate: String?,
    private val status: InvoiceStatus?

) : PageKeyedDataSource<Int, Invoice>() {
    val networkState: MutableLiveData<NetworkState> = MutableLiveData()
    val initialNetworkState: MutableLiveData<NetworkState> = MutableLiveData()

    /**
     * Holds the last failed load together with its original params and callback. It is null before
     * any failure and after any success.
     */
    private var retry: (() -> Any)? = null

    fun retry() {
        val pending = retry ?: return
        // Runs off the caller's thread because each load blocks until the use case returns.
        GlobalScope.launch(Dispatchers.IO) { pending.invoke() }

    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Invoice>
    ) {
        networkState.postValue(NetworkState.LOADING)
        initialNetworkState.postValue(NetworkState.LOADING)
        // Blocks the calling thread so the suspending use case can be called from this
        // non-suspending override.
        runBlocking {
            when (val responseResult = getInvoicesUseCase.getInvoice(
                0,
                startDate,
                endDate,
                status
            )) {
                is Result.Success -> {
                    retry = null
                    networkState.postValue(NetworkState.LOADED)

                    initialNetworkState.postValue(NetworkState.LOADED)
                    // There is no previous key, so the list never pages backward. The next key,
                    // 10, is what the first loadAfter receives.
                    callback.onResult(responseResult.data, null, 10)
                }
                is Result.Error -> {
                    // The callback is not called on error, so the list waits until retry() repeats
                    // this same request.
                    retry = { loadInitial(params, callback) }
                    val error = NetworkState.error(responseResult.exception.errorMessageRes)
                    networkState.postValue(error)
                    initialNetworkState.postValue(error)
                }
                is Result.Loading -> Unit
            }


        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Invoice>
    ) {
        // Pages are only loaded forward
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Invoice>
    ) {
        networkState.postValue(NetworkState.LOADING)
        runBlocking {
            when (val responseResult =
                getInvoicesUseCase.getInvoice(params.key, startDate, endDate, status)) {

                is Result.Success -> {
                    retry = null
                    // A page loaded with key 10 hands 20 to the next loadAfter.
                    callback.onResult(responseResult.data, params.key + 10)
                    networkState.postValue(NetworkState.LOADED)

                }
                is Result.Error -> {
                    retry = { loadAfter(params, callback) }
                    networkState.postValue(NetworkState.error(responseResult.exception.errorMessageRes))
                }
                is Result.Loading -> Unit
            }

        }
    }
}
