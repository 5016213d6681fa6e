/*
 * Backs a reviews screen: a paged list of reviews loaded ten at a time, plus three one-off network
 * actions (load provider info, report a review, send a reply) whose outcomes are published as
 * LiveData. getReview must run before reviewsList, the network-state streams or retry are used,
 * because it is the only place their lateinit backing fields are assigned. Each action follows one
 * pattern: set loading on, call its use case inside viewModelScope, pass the result to
 * handleResult, send thrown errors to handelError and Timber, then set loading off in finally.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.reviews.listReviews

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import co.garrarex.baseserviceprovider.common.ServiceProviderNavigationDestination
import co.garrarex.baseserviceprovider.pagingUtils.NetworkState
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.entities.Review
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.entities.ServiceProviderInfo
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.paging.ReviewsDataSourceFactory
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.useCaese.GetReviewsUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.useCaese.GetServiceProviderUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.useCaese.ReportReviewUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.useCaese.SendReviewTextUseCase

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event

import kotlinx.coroutines.launch

import org.koin.core.KoinComponent
import org.koin.core.inject

import timber.log.Timber

class ListReviewsViewModel(
    private val getReviewUseCase: GetReviewsUseCase,
    private val reportReviewUseCase: ReportReviewUseCase,
    private val sendReviewTextUseCase: SendReviewTextUseCase,
    private val getServiceProviderUseCase: GetServiceProviderUseCase,
) : BaseViewModel() {
    // Resolved lazily from the Koin root scope
    private val servicesNavigationDestination: ServiceProviderNavigationDestination.ServicesNavigationDestination by lazy {
        // The anonymous KoinComponent gives access to inject() without the view model itself
        // implementing KoinComponent; the lookup first happens inside openReviewDetail.
        object : KoinComponent {
            val value: ServiceProviderNavigationDestination.ServicesNavigationDestination by inject()
        }.value
    }

    /**
     * Reading any of these before getReview throws UninitializedPropertyAccessException; calling
     * getReview again replaces them, so observers of the old instances stop getting updates.
     */
    lateinit var reviewsList: LiveData<PagedList<Review>>
    lateinit var dataSourceFactory: ReviewsDataSourceFactory
    lateinit var networkState: LiveData<NetworkState>
    lateinit var initialNetworkState: LiveData<NetworkState>


    private val _hasReportSuccess = MutableLiveData<Event<Boolean>>()
    val hasReportSuccess: LiveData<Event<Boolean>> get() = _hasReportSuccess

    private val _serviceProviderInfo = MutableLiveData<ServiceProviderInfo>()
    val serviceProviderInfo: LiveData<ServiceProviderInfo> get() = _serviceProviderInfo

    val sendText = MutableLiveData<Event<Unit>>()

    fun getReview() {

        // Placeholders are off, so the list only holds loaded items, and the next page of 10 is
        // requested as the user nears the end.
        val config = PagedList.Config.Builder()
            .setPageSize(10)
            .setEnablePlaceholders(false)
            .build()

        dataSourceFactory = ReviewsDataSourceFactory(getReviewUseCase)
        reviewsList = LivePagedListBuilder(dataSourceFactory, config)
            .build()

        // switchMap moves to the newest data source each time sourceLiveData emits one, so
        // observers follow the live source instead of a replaced one.
        initialNetworkState = Transformations.switchMap(dataSourceFactory.sourceLiveData) {
            it.initialNetworkState
        }
        networkState = Transformations.switchMap(dataSourceFactory.sourceLiveData) {
            it.networkState
        }

    }

    fun getServiceProviderInfo() {
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                val retrievedDays = getServiceProviderUseCase()
                // Only the success callback publishes the data; postValue makes the update safe
                // from any thread.
                handleResult(retrievedDays) { success ->
                    _serviceProviderInfo.postValue(success.data)
                }
            } catch (throwable: Throwable) {
                handelError(throwable)
                Timber.e(throwable)

            } finally {
                // Running in finally clears loading after success, after a caught error and after
                // cancellation alike.
                loading.value = Event(Result.Loading(false))
            }
        }
    }

    fun reportReview(reviewId: Int) {
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                val retrievedDays = reportReviewUseCase(reviewId)
                handleResult(retrievedDays) {
                    _hasReportSuccess.postValue(Event(true))
                }
            } catch (throwable: Throwable) {
                handelError(throwable)
                Timber.e(throwable)
            } finally {
                loading.value = Event(Result.Loading(false))
            }
        }
    }

     fun sendReviewReply(reviewId: String, reply: String, fromClient: Boolean) {
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                // Unlike reportReview, the review id here is a String.
                val result = sendReviewTextUseCase(reviewId, reply,fromClient)
                handleResult(result) {
                    sendText.postValue(Event(it.data))
                }
            } catch (throwable: Throwable) {
                handelError(throwable)
                Timber.e(throwable)
            } finally {
                loading.value = Event(Result.Loading(false))
            }
        }
    }

    fun retry() {
        // The safe call does nothing if no source has been created yet, but dataSourceFactory
        // itself must already be set by getReview.
        dataSourceFactory.sourceLiveData.value?.retry()
    }

    fun openReviewDetail(reviewId: String) {
        // postValue lets this run off the main thread; the second argument is always false from
        // this call.
        nextScreen.postValue(Event(servicesNavigationDestination.OpenReviewDetails(reviewId,false)))
    }
}
