/*
 * Runs a password change through ChangePasswordUseCase in viewModelScope. It raises the inherited
 * loading event before the call and clears it afterwards. It posts the mapped result to
 * profileData when handleResult invokes its block, and passes thrown errors to handelError.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.account.accountSettings.password

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.garrarex.baseserviceprovider.modules.account.account.Mapper
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileData
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases.ChangePasswordUseCase

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event

import kotlinx.coroutines.launch

import timber.log.Timber

class ChangePasswordViewModel(val changePasswordUseCase: ChangePasswordUseCase) : BaseViewModel() {

    val profileData = MutableLiveData<ChangeProfileData>()


    fun updatePassword(id: String, oldPassword: String, newPassword: String) {
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                // The block receives the use case result, and its data is mapped to
                // ChangeProfileData and posted, so observers of profileData get the updated
                // profile.
                handleResult(changePasswordUseCase.invoke(id, oldPassword, newPassword)) {
                    profileData.postValue(Mapper.mapToChangeProfileData(it.data))
                }
            } catch (e: Throwable) {
                handelError(e)
                Timber.e(e)
            } finally {
                // Runs whether the call succeeds or throws, so the loading event is cleared in
                // both cases.
                loading.value = Event(Result.Loading(false))
            }
        }
    }
}
