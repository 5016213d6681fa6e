/*
 * Loads reviews for paging in a single request: loadInitial runs the use case, reports progress
 * through two LiveData states and hands the list to paging, while loadBefore and loadAfter add
 * nothing. On failure it keeps a closure that re-runs loadInitial with the same arguments, which
 * retry() launches on the IO dispatcher.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import co.garrarex.baseserviceprovider.pagingUtils.NetworkState
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.entities.Review
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.useCaese.GetReviewsUseCase

import com.calridex.basecleanarchitecture.Result

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ReviewsPageKeyedDataSource(private val reviewsUseCase: GetReviewsUseCase): PageKeyedDataSource<Int, Review>()  {


    /**
     * Set only after a failed initial load and cleared on success, so retry() does nothing once
     * data has arrived.
     */
    private var retry: (() -> Any)? = null

    fun retry() {
        val pending = retry ?: return
        GlobalScope.launch(Dispatchers.IO) { pending.invoke() }
    }

    val networkState =  MutableLiveData<NetworkState>()
    val initialNetworkState =  MutableLiveData<NetworkState>()

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Review>) {
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Review>) {

    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Review>) {
        networkState.postValue(NetworkState.LOADING)
        initialNetworkState.postValue(NetworkState.LOADING)

        // runBlocking holds the calling thread until the suspending use case returns, so the
        // callback is answered within this call.
        runBlocking {
            val reviewsResult = reviewsUseCase.invoke()
            when(reviewsResult){
                is Result.Success -> {
                    retry = null
                    networkState.postValue(NetworkState.LOADED)
                    initialNetworkState.postValue(NetworkState.LOADED)
                    // There is no previous page key, and 10 becomes the key paging would pass to
                    // loadAfter.
                    callback.onResult(reviewsResult.data, null,10)
                }
                is Result.Error -> {
                    retry = {
                        loadInitial(params, callback)
                    }
                    val error = NetworkState.error(reviewsResult.exception.errorMessageRes)
                    networkState.postValue(error)
                    initialNetworkState.postValue(error)
                }
                else -> Unit
            }
        }
    }


}
