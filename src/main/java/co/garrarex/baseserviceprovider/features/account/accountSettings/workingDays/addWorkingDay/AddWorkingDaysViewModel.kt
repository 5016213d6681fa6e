/*
 * Submits the chosen working days through AddWorkingDaysUseCase on viewModelScope and raises the
 * inherited loading event around the call. A successful result is mapped to ChangeProfileData and
 * posted to data, which the fragment observes. Thrown errors go to handelError and are logged with
 * Timber.
 */
package co.garrarex.baseserviceprovider.features.account.accountSettings.workingDays.addWorkingDay

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.garrarex.baseserviceprovider.modules.account.account.Mapper
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileData
import co.garrarex.baseserviceprovider.modules.account.workingDays.entities.WorkingDayResponse
import co.garrarex.baseserviceprovider.modules.account.workingDays.useCases.AddWorkingDaysUseCase
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event
import kotlinx.coroutines.launch
import timber.log.Timber

class AddWorkingDaysViewModel(
        val addWorkingDaysUseCase: AddWorkingDaysUseCase
) : BaseViewModel() {

    /**
     * Holds the mapped response of the last add; the fragment sets it back to null in onStop.
     */
    val data = MutableLiveData<ChangeProfileData>()

    fun addWorkingDays(checkedList: ArrayList<WorkingDayResponse>) {
        // Set on the calling thread before the coroutine starts, so the loading state appears
        // immediately.
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                val result =
                        addWorkingDaysUseCase.invoke(
                                checkedList
                        )
                result.handleResult { success ->
                    data.postValue(Mapper.mapToChangeProfileData(success.data))
                }
            } catch (throwable: Throwable) {
                throwable.handelError()
                Timber.e(throwable)
            } finally {
                // Runs on success, on failure and on exceptions, so loading is always switched
                // off.
                loading.value = Event(Result.Loading(false))
            }
        }
    }
}
