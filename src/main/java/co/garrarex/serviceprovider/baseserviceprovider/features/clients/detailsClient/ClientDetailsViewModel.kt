/*
 * Backs a client details screen: it builds a paged list of the client's history along with
 * load-state streams, fetches vouchers and Firebase UIDs through use cases, and posts navigation
 * events. Call getHistory before retry or before observing clientsList, initialNetworkState or
 * networkState, because those lateinit fields are assigned only there. Each fetch sets the
 * inherited loading flag to true, calls its use case in viewModelScope, passes the result to
 * handleResult, whose block posts the data wrapped in an Event, and clears loading in finally. The
 * navigation methods post destinations from Koin-resolved objects into nextScreen.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.clients.detailsClient

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import co.garrarex.baseserviceprovider.common.ServiceProviderNavigationDestination
import co.garrarex.baseserviceprovider.pagingUtils.NetworkState
import co.garrarex.serviceprovider.baseserviceprovider.features.chat.usecase.GetFirebaseUidUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.entities.ClientHistory
import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.paging.ClientHistoryDataSourceFactory
import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.useCases.GetClientHistoryUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.useCaese.GetReviewsVouchersUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.Voucher
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

class ClientDetailsViewModel(internal val getFirebaseUidUseCase: GetFirebaseUidUseCase, private val useCase: GetClientHistoryUseCase, internal val getVouchersUseCase: GetReviewsVouchersUseCase) : BaseViewModel() {

    /**
     * Filled from the use case call without arguments; oppositeFirebaseUid holds the UID looked up
     * for a given id.
     */
    val currentFirebaseUid: MutableLiveData<Event<String>> = MutableLiveData()
    val oppositeFirebaseUid: MutableLiveData<Event<String>> = MutableLiveData()
    /**
     * Reading any of these four fields before getHistory has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clientsList: LiveData<PagedList<ClientHistory>>
    lateinit var dataSourceFactory: ClientHistoryDataSourceFactory
    lateinit var initialNetworkState: LiveData<NetworkState>
    lateinit var networkState: LiveData<NetworkState>
    val cards: MutableLiveData<Event<List<Voucher>>> = MutableLiveData()

    // Resolved from Koin's root scope on first access
    private val servicesNavigationDestination by lazy {
        object : KoinComponent {
            val value: ServiceProviderNavigationDestination.ServicesNavigationDestination by inject()
        }.value
    }
    /**
     * The same lazy Koin lookup as above, for the account destination that only goToChat uses.
     */
    val navigationDestionation by lazy {
        object : KoinComponent {
            val value: ServiceProviderNavigationDestination.AccountNavigationDestination by inject()
        }.value
    }


    fun getHistory(customerId: Int, isCustomer: Boolean) {

        // The page size is 10 with placeholders off, so the list holds only loaded items. The
        // initial load defaults to three pages, which is 30 items.
        val pagedListConfig = PagedList.Config.Builder()
                .setPageSize(10)
                .setEnablePlaceholders(false)
                .build()
        // A second call replaces the factory and all three LiveData fields, so observers attached
        // earlier keep watching the old instances.
        dataSourceFactory = ClientHistoryDataSourceFactory(useCase, customerId, isCustomer)
        clientsList = LivePagedListBuilder(dataSourceFactory, pagedListConfig).build()
        // switchMap follows whichever data source the factory currently publishes, so when a
        // source is recreated these streams move to the new source's states.
        initialNetworkState = Transformations.switchMap(dataSourceFactory.sourceLiveData) { input -> input.initialNetworkState }
        networkState = Transformations.switchMap(dataSourceFactory.sourceLiveData) { input ->
            input.networkState
        }


    }

    fun retry() {
        // The value is null until the factory has published a source, and then retry does nothing.
        val listing = dataSourceFactory.sourceLiveData.value
        listing?.retry()
    }

    fun getCards() {
        // setValue must run on the main thread. The finally block can also use it because
        // viewModelScope runs on the main dispatcher.
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                getVouchersUseCase.invoke().let { result ->
                    handleResult(result) {
                        cards.postValue(Event(it.data))
                    }
                }
            } catch (error: Throwable) {
                // Any Throwable from the use case goes to the inherited handler and the log.
                // Loading is still cleared in finally, whether the call succeeds or fails.
                handelError(error)
                Timber.e(error)
            } finally {
                loading.value = Event(Result.Loading(false))
            }
        }
    }

    fun openCard(cards: List<Voucher>, custId: Int) {
        // The vouchers passed in come from the caller, not from the cards field.
        nextScreen.postValue(Event(servicesNavigationDestination.openCard(cards, custId)))

    }

    fun getCurrentFirebaseUid() {
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                getFirebaseUidUseCase.invoke().let { result ->
                    handleResult(result) {
                        currentFirebaseUid.postValue(Event(it.data))
                    }
                }
            } catch (error: Throwable) {
                handelError(error)
                Timber.e(error)
            } finally {
                loading.value = Event(Result.Loading(false))
            }
        }
    }

    fun getOppositeFirebaseUid(id: String) {
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                // This follows the same flow as getCurrentFirebaseUid, but passes the id and fills
                // oppositeFirebaseUid instead.
                getFirebaseUidUseCase.invoke(id).let { result ->
                    handleResult(result) {
                        oppositeFirebaseUid.postValue(Event(it.data))
                    }
                }
            } catch (error: Throwable) {
                handelError(error)
                Timber.e(error)
            } finally {
                loading.value = Event(Result.Loading(false))
            }
        }
    }


    fun goToChat(bundle: Bundle) {
        // The chat destination comes from the account destination object; the other navigation
        // methods use the services one.
        nextScreen.postValue(Event(navigationDestionation.ChatDestination(bundle)))
    }

    fun showCustomerReviews(id: Int) {
        nextScreen.postValue(Event(servicesNavigationDestination.showCustomerReviews(id)))
    }

    fun showCustomerRates(id: Int, name: String, rate: Double) {
        nextScreen.postValue(Event(servicesNavigationDestination.showCustomerRates(id, name, rate)))
    }
}
