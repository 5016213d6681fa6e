package co.garrarex.serviceprovider.baseserviceprovider.modules.clients.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import co.garrarex.baseserviceprovider.pagingUtils.NetworkState

import com.calridex.basecleanarchitecture.Result

import kotlinx.coroutines.runBlocking

/**
 * Pages of a client list (the clients, or one client's bookings), keyed by offset: 0, then +10.
 */
class ClientsPageKeyedDataSource<T>(private val load: suspend (skip: Int) -> Result<List<T>>) :
    PageKeyedDataSource<Int, T>() {

    private var retry: (() -> Any)? = null

    fun retry() {
        retry?.invoke()
    }

    val networkState = MutableLiveData<NetworkState>()
    val initialNetworkState = MutableLiveData<NetworkState>()

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, T>) {
        networkState.postValue(NetworkState.LOADING)
        initialNetworkState.postValue(NetworkState.LOADING)
        runBlocking {
            when (val value = load(0)) {
                is Result.Success -> {
                    retry = null
                    networkState.postValue(NetworkState.LOADED)
                    initialNetworkState.postValue(NetworkState.LOADED)
                    callback.onResult(value.data, null, 10)
                }
                is Result.Error -> {
                    retry = { loadInitial(params, callback) }
                    val error = NetworkState.error(value.exception.errorMessageRes)
                    networkState.postValue(error)
                    initialNetworkState.postValue(error)
                }
                else -> Unit
            }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {
        networkState.postValue(NetworkState.LOADING)
        runBlocking {
            when (val value = load(params.key)) {
                is Result.Success -> {
                    retry = null
                    callback.onResult(value.data, params.key + 10)
                    networkState.postValue(NetworkState.LOADED)
                }
                is Result.Error -> {
                    retry = { loadAfter(params, callback) }
                    networkState.postValue(NetworkState.error(value.exception.errorMessageRes))
                }
                else -> Unit
            }
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {
    }
}
