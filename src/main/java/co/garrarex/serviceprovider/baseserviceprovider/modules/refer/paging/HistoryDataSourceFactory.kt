/*
 * Creates a new history paging source whenever paging requests one and publishes it in
 * sourceLiveData, letting observers reach the current source's state and retry.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.refer.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import co.garrarex.serviceprovider.baseserviceprovider.modules.refer.entites.History
import co.garrarex.serviceprovider.baseserviceprovider.modules.refer.useCases.GetHistoryUseCase

class HistoryDataSourceFactory(private val historyUseCase: GetHistoryUseCase) : DataSource.Factory<Int, History>() {
    val sourceLiveData = MutableLiveData<HistoryPageKeyedDataSource>()
    override fun create(): DataSource<Int, History> {

        val source = HistoryPageKeyedDataSource(historyUseCase)
        // postValue lets create run off the main thread.
        sourceLiveData.postValue(source)
        return source
    }
}
