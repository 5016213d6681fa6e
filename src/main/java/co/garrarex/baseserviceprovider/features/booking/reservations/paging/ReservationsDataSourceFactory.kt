/*
 * Supplies a PagedList with reservations, paged by item offset. Each create() makes a fresh inner
 * source and posts it to sourceLiveData, so observers can follow the current source's network
 * states. The inner source's load() blocks on the previous or upcoming use case, chosen by
 * reservationType, and hands the result to the paging callback. It also keeps a failed call so
 * retry() can repeat it.
 */
package co.garrarex.baseserviceprovider.features.booking.reservations.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource

import co.garrarex.baseserviceprovider.features.booking.reservations.entities.Reservation
import co.garrarex.baseserviceprovider.features.booking.reservations.useCases.GetPreviousReservationsUseCase
import co.garrarex.baseserviceprovider.features.booking.reservations.useCases.GetUpcomingReservationsUseCase
import co.garrarex.baseserviceprovider.features.booking.reservations.view.RESERVATION_TYPE_PREVIOUS
import co.garrarex.baseserviceprovider.pagingUtils.NetworkState

import com.calridex.basecleanarchitecture.Result

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Pages of the previous or the upcoming reservations (by reservationType), ten at a time.
 */
class ReservationsDataSourceFactory(
    private val previousReservationsUseCase: GetPreviousReservationsUseCase,
    private val upcomingReservationsUseCase: GetUpcomingReservationsUseCase,
    private val reservationType: Int
) : DataSource.Factory<Int, Reservation>() {

    /**
     * Holds the latest source, so that other code can reach its retry() and its network states.
     */
    val sourceLiveData = MutableLiveData<ReservationsPageKeyedDataSource>()

    override fun create(): DataSource<Int, Reservation> {
        val source = ReservationsPageKeyedDataSource()
        // postValue, unlike setValue, works from whatever thread calls create().
        sourceLiveData.postValue(source)
        return source
    }

    inner class ReservationsPageKeyedDataSource : PageKeyedDataSource<Int, Reservation>() {
        /**
         * The last failed load call, or null after a success. retry() replays it.
         */
        private var retry: (() -> Any)? = null
        val networkState = MutableLiveData<NetworkState>()
        val initialNetworkState = MutableLiveData<NetworkState>()

        fun retry() {
            val pending = retry ?: return
            // Replays the call on the IO dispatcher, because load() blocks its thread with
            // runBlocking.
            GlobalScope.launch(Dispatchers.IO) { pending.invoke() }
        }

        /**
         * skip is the item offset to fetch from. When initial is true, the state is also posted to
         * initialNetworkState, which lets the screen tell the first page apart from later ones.
         */
        private fun load(skip: Int, initial: Boolean, retryCall: () -> Any, onResult: (List<Reservation>) -> Unit) {
            networkState.postValue(NetworkState.LOADING)
            if (initial) initialNetworkState.postValue(NetworkState.LOADING)
            // runBlocking holds the calling thread until the suspend use case returns its Result.
            val result = runBlocking {
                if (reservationType == RESERVATION_TYPE_PREVIOUS)
                    previousReservationsUseCase.getPreviousReservations(skip)
                else upcomingReservationsUseCase.getUpcomingReservations(skip)
            }
            // For a Result other than Success or Error, the code posts LOADED without calling
            // onResult.
            val state = when (result) {
                is Result.Success -> {
                    retry = null
                    onResult(result.data)
                    NetworkState.LOADED
                }
                is Result.Error -> {
                    retry = retryCall
                    NetworkState.error(result.exception.errorMessageRes)
                }
                else -> NetworkState.LOADED
            }
            networkState.postValue(state)
            if (initial) initialNetworkState.postValue(state)
        }

        override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Reservation>): Unit =
            load(0, true, { loadInitial(params, callback) }) {
                // The next key is the count just loaded, which is the offset of the next page. For
                // example, 10 items give key 10. An empty first page gives a null key, so
                // loadAfter never runs.
                callback.onResult(it, null, if (it.isEmpty()) null else it.size)
            }

        override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Reservation>): Unit =
            load(params.key, false, { loadAfter(params, callback) }) {
                // The new offset is the old key plus the items received, so key 10 with 10 items
                // gives 20. An empty page gives null, which ends the list.
                callback.onResult(it, if (it.isEmpty()) null else params.key + it.size)
            }

        override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Reservation>) {
            // the list only grows downwards
        }
    }
}
