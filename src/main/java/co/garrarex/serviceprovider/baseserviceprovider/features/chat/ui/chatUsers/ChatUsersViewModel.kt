/*
 * Supplies the chat-users screen with the current user's uid and turns a chosen chat into a
 * navigation event. getFirebaseUid sets the loading flag, runs the use case in viewModelScope,
 * posts the result's data to authId and clears the flag at the end. goToChat wraps a bundle in
 * ChatDestination and posts it to nextScreen.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.chat.ui.chatUsers

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.garrarex.baseserviceprovider.common.ServiceProviderNavigationDestination
import co.garrarex.serviceprovider.baseserviceprovider.features.chat.usecase.GetFirebaseUidUseCase
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

class ChatUsersViewModel(private val getFirebaseUidUseCase: GetFirebaseUidUseCase) :
    BaseViewModel() {
    // Resolved lazily from the root Koin scope through a throwaway KoinComponent
    val navigationDestionation: ServiceProviderNavigationDestination.AccountNavigationDestination by lazy {
        object : KoinComponent {
            val value: ServiceProviderNavigationDestination.AccountNavigationDestination by inject()
        }.value
    }
    val authId = MutableLiveData<String>()

    fun getFirebaseUid() {
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                // Called with no argument, so the use case takes its userId == null branch.
                val result = getFirebaseUidUseCase.invoke()
                handleResult(result) {
                    authId.postValue(it.data)
                }
            } catch (e: Throwable) {
                handelError(e)
                Timber.e(e)
            } finally {
                // This runs in finally, so the loading flag is cleared after a thrown error as
                // well as after a result.
                loading.value = Event(Result.Loading(false))
            }
        }
    }


    fun goToChat( bundle: Bundle) {
        // The first call here makes Koin resolve the account destination, so a missing binding
        // throws here rather than at construction.
        nextScreen.postValue(Event(navigationDestionation.ChatDestination(bundle)))
    }

}
