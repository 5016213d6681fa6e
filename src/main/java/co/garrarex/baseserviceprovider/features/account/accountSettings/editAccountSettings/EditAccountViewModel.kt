/*
 * Sends a user's new profile name or email through the matching use case and publishes the result
 * as ChangeProfileData. Each method sets a loading event, launches a coroutine in viewModelScope,
 * passes the response to handleResult, and logs any thrown error after passing it to handelError.
 * Loading is then cleared in a finally block.
 */
package co.garrarex.baseserviceprovider.features.account.accountSettings.editAccountSettings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.garrarex.baseserviceprovider.modules.account.account.Mapper
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileData
import co.garrarex.baseserviceprovider.modules.account.account.useCases.ChangeProfileEmailUseCase
import co.garrarex.baseserviceprovider.modules.account.account.useCases.ChangeProfileNameUseCase

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event

import kotlinx.coroutines.launch

import timber.log.Timber

class EditAccountViewModel(
    private val changeProfileNameUseCase: ChangeProfileNameUseCase,
    private var changeProfileEmailUseCase: ChangeProfileEmailUseCase
) : BaseViewModel() {
    /**
     * Shared by both methods, so observers see whichever request finished last and cannot tell
     * whether a name or an email change produced it.
     */
    val data = MutableLiveData<ChangeProfileData>()

    // User Info
    fun changeProfileName(userId: String, name: String) {
        // Set synchronously before the coroutine starts, which requires the caller to be on the
        // main thread.
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                val response = changeProfileNameUseCase.invoke(userId, name)
                handleResult(response) {
                    data.postValue(Mapper.mapToChangeProfileData(it.data))
                }
            } catch (error: Throwable) {
                handelError(error)
                Timber.e(error)
            }finally {
                // Runs after success, after a caught error, and on cancellation, so loading is
                // always switched off; viewModelScope runs on the main thread, which allows
                // setting value directly.
                loading.value = Event(Result.Loading(false))
            }
        }
    }

    /**
     * Follows the same loading, error and finally path as changeProfileName.
     */
    fun changeProfileEmail(userId: String, email: String) {
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                val response = changeProfileEmailUseCase.invoke(userId, email)
                handleResult(response) {
                    data.postValue(Mapper.mapToChangeProfileData(it.data))
                }
            } catch (error: Throwable) {
                handelError(error)
                Timber.e(error)
            }finally {
                loading.value = Event(Result.Loading(false))
            }
        }
    }
}
