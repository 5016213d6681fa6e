/*
 * Drives the change-language screen: changeLanguage sends a device id to the change use case in
 * viewModelScope, wraps the call in loading events, signals completion through done, and routes
 * errors to the base handler and the log. reOpenGarrarex posts a navigation destination that is
 * resolved lazily from Koin.
 */
package co.garrarex.serviceprovider.features.home.changeLanguage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.garrarex.baseserviceprovider.common.ServiceProviderNavigationDestination
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases.ChangeLanguageUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases.GetLanguageUseCase

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event

import kotlinx.coroutines.launch

import org.koin.core.KoinComponent
import org.koin.core.inject

import timber.log.Timber

class ChangeLanguageViewModel(private val changeLanguageUseCase: ChangeLanguageUseCase, private val getLanguageUserCase: GetLanguageUseCase)
    : BaseViewModel() {
    val done = MutableLiveData<Boolean>()
    fun changeLanguage(deviceId : String) {
        // Set before launching, so the loading state shows before the coroutine starts; the
        // finally block below clears it.
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                val request = changeLanguageUseCase.invoke(deviceId)
                handleResult(request) {
                    done.postValue(true)
                }
            } catch (throwable: Throwable) {
                handelError(throwable)
                Timber.e(throwable)
            } finally {
                // Runs on both success and failure, so loading is always cleared. Setting value
                // directly works because viewModelScope runs on the main dispatcher.
                loading.value = Event(Result.Loading(false))
            }
        }
    }

    fun reOpenGarrarex() {
        nextScreen.postValue(Event(navigationDestionation.reOpenGarrarex()))
    }
    // Resolved lazily from the root Koin scope
    val navigationDestionation: ServiceProviderNavigationDestination.AccountNavigationDestination by lazy {
        object : KoinComponent {
            val value: ServiceProviderNavigationDestination.AccountNavigationDestination by inject()
        }.value
    }

    /**
     * The value is not cached, so each read calls the use case again.
     */
    val currentLanguage get() = getLanguageUserCase.invoke()
}
