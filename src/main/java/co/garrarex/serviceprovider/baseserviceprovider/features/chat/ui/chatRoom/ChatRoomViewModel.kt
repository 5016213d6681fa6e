/*
 * Loads the current user's profile and a Firebase UID through two use cases, exposes each one
 * wrapped in an Event through LiveData, and posts navigation requests for review details. Each
 * loader sets the shared loading flag before it launches a coroutine in viewModelScope, then
 * clears the flag in finally, so the flag is reset whether the call succeeds or throws. Results go
 * through handleResult from BaseViewModel. Thrown errors go to handelError and are logged with
 * Timber. The navigation destination is resolved from Koin on first use.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.chat.ui.chatRoom

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.garrarex.baseserviceprovider.common.ServiceProviderNavigationDestination
import co.garrarex.baseserviceprovider.modules.account.account.entities.UserData
import co.garrarex.baseserviceprovider.modules.account.account.useCases.ViewProfileUseCase
import co.garrarex.serviceprovider.baseserviceprovider.features.chat.usecase.GetFirebaseUidUseCase

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event

import kotlinx.coroutines.launch

import org.koin.core.KoinComponent
import org.koin.core.inject

import timber.log.Timber

class ChatRoomViewModel(
    internal val viewProfileUseCase: ViewProfileUseCase,
    internal val getFirebaseUidUseCase: GetFirebaseUidUseCase,

): BaseViewModel() {


    // Resolved lazily from the Koin root scope through a throwaway KoinComponent
    private val servicesNavigationDestination : ServiceProviderNavigationDestination.ServicesNavigationDestination by lazy {
        object : KoinComponent {
            val value: ServiceProviderNavigationDestination.ServicesNavigationDestination by inject()
        }.value
    }

    val userData = MutableLiveData<Event<UserData>>()

    val firebaseUid = MutableLiveData<Event<String>>()


    fun getUserData(){
        // This is set with value rather than postValue, so it must be called on the main thread;
        // because loading is shared with getFirebaseUid, overlapping calls clear it when the first
        // one finishes.
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {

            try {
                val result = viewProfileUseCase()
                handleResult(result){
                    // The block unwraps data twice to reach the UserData it posts.
                    userData.postValue(Event(it.data.data))
                }
            } catch (t: Throwable) {
                handelError(t)
                Timber.e(t)
            } finally {
                loading.value = Event(Result.Loading(false))
            }
        }
    }


    fun getFirebaseUid(){
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {

            try {
                val result = getFirebaseUidUseCase()
                handleResult(result){
                    firebaseUid.postValue(Event(it.data))
                }
            } catch (t: Throwable) {
                handelError(t)
                Timber.e(t)
            } finally {
                loading.value = Event(Result.Loading(false))
            }
        }
    }


    fun navigateToBookingReviewDetails(reviewId:Int) {
        // The Int id is passed as text, so 42 becomes "42"; postValue lets this be called from any
        // thread.
        nextScreen.postValue(Event(servicesNavigationDestination.OpenReviewDetails(reviewId.toString(),false)))
    }

}
