/*
 * Backs a review details screen: it loads one review's details, sends a reply text, fetches two
 * reply lists and the voucher list, and turns user choices into navigation events. Each loader
 * follows the same path. It sets the shared loading flag to true and launches a coroutine in
 * viewModelScope that calls its use case. It hands the result to handleResult with a block that
 * posts the data, wrapped in an Event, to that loader's own LiveData. A thrown error goes to
 * handelError and Timber, and finally clears loading.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.reviews.detailsReviews

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.garrarex.baseserviceprovider.common.ServiceProviderNavigationDestination
import co.garrarex.serviceprovider.baseserviceprovider.modules.replies.entities.Reply
import co.garrarex.serviceprovider.baseserviceprovider.modules.replies.useCases.GetRepliesUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.entities.ReviewDetails
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.useCaese.GetClientReviewDetailsUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.useCaese.GetReviewDetailsUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.useCaese.GetReviewsVouchersUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.useCaese.SendReviewTextUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.Voucher
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

class ReviewsDetailViewModel(
    private val getReviewDetailsUseCase: GetReviewDetailsUseCase,
    private val sendReviewTextUseCase: SendReviewTextUseCase,
    private val repliesUseCase: GetRepliesUseCase,
    private val getVouchersUseCase: GetReviewsVouchersUseCase,
    private val clientReviewsUseCase: GetClientReviewDetailsUseCase
): BaseViewModel() {

    val data = MutableLiveData<Event<ReviewDetails>>()
    val sendText = MutableLiveData<Event<Unit>>()
    val repliesPositive = MutableLiveData<Event<List<Reply>>>()
    val repliesNegative = MutableLiveData<Event<List<Reply>>>()
    val cards = MutableLiveData<Event<List<Voucher>>>()
    /**
     * Only clearData writes this field in this class, setting it to null.
     */
    val updatedDetails = MutableLiveData<Boolean>()

    // Resolved lazily from Koin's root scope on first use
    private val servicesNavigationDestination by lazy {
        // An anonymous KoinComponent lets this ViewModel inject the destination without
        // implementing KoinComponent itself; the lazy delegate keeps the resolved value after
        // first access.
        object : KoinComponent {
            val value: ServiceProviderNavigationDestination.ServicesNavigationDestination by inject()
        }.value
    }

    fun geReviewDetails(id: String,fromClient:Boolean) {
        // setValue runs at once on the calling thread, so the caller must be on the main thread.
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                // fromClient picks the source: true calls clientReviewsUseCase, false calls
                // getReviewDetailsUseCase, both with the same id.
                val result = if(fromClient) clientReviewsUseCase(id) else getReviewDetailsUseCase(id)
                handleResult(result) {
                    // postValue delivers on a later main-loop pass, so observers may see loading
                    // turn false before this data arrives.
                    data.postValue(Event(it.data))
                }
            } catch (t: Throwable) {
                handelError(t)
                Timber.e(t)
            } finally {
                // Runs on success, handled failure and thrown error alike, so the loading
                // indicator is always turned off.
                loading.value = Event(Result.Loading(false))
            }
        }
    }

    fun sendText(reviewId:String, reply:String,fromClient:Boolean) {
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                // Unlike the details load, fromClient is passed through to the use case here
                // rather than choosing between two use cases.
                val result = sendReviewTextUseCase(reviewId,reply,fromClient)
                handleResult(result) {
                    sendText.postValue(Event(it.data))
                }
            } catch (t: Throwable) {
                handelError(t)
                Timber.e(t)
            } finally {
                loading.value = Event(Result.Loading(false))
            }
        }
    }

    fun getNegativeReplies() {
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                // Results for argument 2 go to repliesNegative; getPositiveReplies uses 1 and
                // repliesPositive.
                val result = repliesUseCase(2)
                handleResult(result) {
                    repliesNegative.postValue(Event(it.data))
                }
            } catch (t: Throwable) {
                handelError(t)
                Timber.e(t)
            } finally {
                loading.value = Event(Result.Loading(false))
            }
        }
    }
    fun getPositiveReplies() {
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                val result = repliesUseCase(1)
                handleResult(result) {
                    repliesPositive.postValue(Event(it.data))
                }
            } catch (t: Throwable) {
                handelError(t)
                Timber.e(t)
            } finally {
                loading.value = Event(Result.Loading(false))
            }
        }
    }

    fun loadCards() {
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                val result = getVouchersUseCase()
                handleResult(result) {
                    cards.postValue(Event(it.data))
                }
            } catch (t: Throwable) {
                handelError(t)
                Timber.e(t)
            } finally {
                loading.value = Event(Result.Loading(false))
            }
        }
    }

    fun openReplies(type:Int,replies: List<Reply>?,reviewId:String,fromClient:Boolean){
        // nextScreen comes from BaseViewModel; the destination object built by openReplies is
        // wrapped in an Event and posted.
        nextScreen.postValue(Event(servicesNavigationDestination.openReplies(type,replies,reviewId,fromClient)))
    }

    fun clearData(){
        // Resets the cached lists so that a re-observing screen does not receive stale values;
        // setValue requires the main thread.
        cards.value = null
        repliesNegative.value = null
        repliesPositive.value = null
        updatedDetails.value = null
    }

    /**
     * The cards parameter shadows the cards LiveData field, so this method uses the passed list,
     * not the loaded one.
     */
    fun openCard(cards:List<Voucher>?,reviewId: String,fromClient: Boolean){
        nextScreen.postValue(Event(servicesNavigationDestination.openCard(cards,reviewId,fromClient)))
    }

}
