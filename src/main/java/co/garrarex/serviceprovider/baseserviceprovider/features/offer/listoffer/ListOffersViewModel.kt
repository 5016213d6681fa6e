/*
 * Builds a paged list of offers on request, exposes its load states, and posts navigation events
 * for creating or opening an offer. getOffers must run before any of the four lateinit fields is
 * read or retry is called, because it creates the factory and every LiveData derived from it. Both
 * state streams read from sourceLiveData, so they follow whichever data source the factory
 * publishes there. Navigation goes out through the inherited nextScreen, wrapped in Event.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.offer.listoffer

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import co.garrarex.baseserviceprovider.common.ServiceProviderNavigationDestination.ServicesNavigationDestination
import co.garrarex.baseserviceprovider.pagingUtils.NetworkState
import co.garrarex.serviceprovider.baseserviceprovider.modules.offer.entities.Offer
import co.garrarex.serviceprovider.baseserviceprovider.modules.offer.paging.OffersDataSourceFactory
import co.garrarex.serviceprovider.baseserviceprovider.modules.offer.usecases.GetOffersUseCase

import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * The provider's offers, ten a page, newest first; opens one offer's details or the create screen.
 */
class ListOffersViewModel(private val getOffersUseCase: GetOffersUseCase) : BaseViewModel() {
    lateinit var dataSourceFactory: OffersDataSourceFactory
    lateinit var initialNetworkState: LiveData<NetworkState>
    lateinit var networkState: LiveData<NetworkState>
    lateinit var offersList: LiveData<PagedList<Offer>>

    /**
     * Resolved from Koin on first use rather than through the constructor; the anonymous
     * KoinComponent is there only to reach inject().
     */
    private val servicesNavigationDestination: ServicesNavigationDestination by lazy {
        object : KoinComponent {
            val value: ServicesNavigationDestination by inject()
        }.value
    }

    fun getOffers() {
        // Ten items a page with no placeholders, so the list holds only loaded items and grows as
        // pages arrive.
        val config = PagedList.Config.Builder().setPageSize(10).setEnablePlaceholders(false).build()
        dataSourceFactory = OffersDataSourceFactory(getOffersUseCase)
        offersList = LivePagedListBuilder(dataSourceFactory, config).build()
        // switchMap re-subscribes to the new source's state each time sourceLiveData emits a
        // different source.
        initialNetworkState = Transformations.switchMap(dataSourceFactory.sourceLiveData) { it.initialNetworkState }
        networkState = Transformations.switchMap(dataSourceFactory.sourceLiveData) { it.networkState }
    }

    fun retry() {
        // Does nothing if no source has been published yet; otherwise it retries on the most
        // recently published source.
        dataSourceFactory.sourceLiveData.value?.retry()
    }

    fun onCreateOfferClick() {
        // -1: no service chosen beforehand.
        nextScreen.postValue(Event(servicesNavigationDestination.CreateOffer(-1)))
    }

    fun openOfferDetail(id: Int) {
        // The destination takes the offer id as text.
        nextScreen.postValue(Event(servicesNavigationDestination.OpenOfferDetails(id.toString())))
    }
}
