/*
 * Loads a client's reviews through the use case into reviews, toggling the shared loading event
 * around the call. It also posts a navigation event to open one review.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.clients.reviews

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.garrarex.baseserviceprovider.common.ServiceProviderNavigationDestination
import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.useCases.GetClientReviewsUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.entities.Review

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event

import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

/**
 * The reviews of one client; each opens as a client review's details.
 */
class ListCustomerReviewsViewModel(
    private val getClientReviewsUseCase: GetClientReviewsUseCase
) : BaseViewModel() {
    /**
     * The destinations object comes from Koin on first use, not when the view model is built.
     */
    private val servicesNavigationDestination by lazy {
        object : KoinComponent {
            val value: ServiceProviderNavigationDestination.ServicesNavigationDestination by inject()
        }.value
    }

    private val _reviews = MutableLiveData<List<Review>>()
    val reviews: LiveData<List<Review>> get() = _reviews

    fun getReviews(customerId: String) {
        // Loading turns on before the coroutine starts, and finally turns it off even when the
        // call throws.
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                // postValue hands the list to the main thread for the fragment's observer.
                handleResult(getClientReviewsUseCase(customerId)) { _reviews.postValue(it.data) }
            } catch (throwable: Throwable) {
                handelError(throwable)
                Timber.e(throwable)
            } finally {
                loading.value = Event(Result.Loading(false))
            }
        }
    }

    fun openReviewDetail(reviewId: String) {
        // The review id and true go into OpenReviewDetails, which nextScreen carries as an Event.
        nextScreen.postValue(Event(servicesNavigationDestination.OpenReviewDetails(reviewId, true)))
    }
}
