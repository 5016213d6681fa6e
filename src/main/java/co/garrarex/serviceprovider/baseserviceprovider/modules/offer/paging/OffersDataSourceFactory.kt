/*
 * Creates a new offers page source each time the paging library asks for one, and publishes it
 * through sourceLiveData so observers can reach that source's retry and network state.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.offer.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import co.garrarex.serviceprovider.baseserviceprovider.modules.offer.entities.Offer
import co.garrarex.serviceprovider.baseserviceprovider.modules.offer.usecases.GetOffersUseCase

class OffersDataSourceFactory(private val getOffersUseCase: GetOffersUseCase) : DataSource.Factory<Int, Offer>() {

    val sourceLiveData = MutableLiveData<OffersPageKeyedDataSource>()

    override fun create(): DataSource<Int, Offer> {
        val source = OffersPageKeyedDataSource(getOffersUseCase)
        // postValue hands the source to observers later on the main thread, not at once.
        sourceLiveData.postValue(source)
        return source
    }
}
