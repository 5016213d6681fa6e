package co.garrarex.baseserviceprovider.pagingUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel

/**
 * A view model over one offset-paged list: getItems starts it with the page loader (given the
 * offset to skip); the screen observes items and networkState, and calls retry() or refresh().
 */
abstract class BasePagingViewModel<T> : BaseViewModel() {
    lateinit var items: LiveData<PagedList<T>>
    lateinit var networkState: LiveData<NetworkState>
    lateinit var initialNetworkState: LiveData<NetworkState>
    private lateinit var dataSourceFactory: PagingDataSource.Factory<T>

    fun getItems(load: suspend (skip: Int) -> Result<List<T>>) {
        dataSourceFactory = PagingDataSource.Factory { PagingDataSource(load) }
        val config = PagedList.Config.Builder().setPageSize(10).setEnablePlaceholders(false).build()
        items = LivePagedListBuilder(dataSourceFactory, config).build()
        networkState = Transformations.switchMap(dataSourceFactory.sourceLiveData) { it.networkState }
        initialNetworkState = Transformations.switchMap(dataSourceFactory.sourceLiveData) { it.initialNetworkState }
    }

    fun retry() {
        dataSourceFactory.sourceLiveData.value?.retry()
    }

    fun refresh() {
        dataSourceFactory.sourceLiveData.value?.invalidate()
    }
}
