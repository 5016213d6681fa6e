/*
 * Sends an edited working-hour range for one day through the use case and reports the outcome to
 * the UI. The shared loading state is turned on before the call and off after it. The success flag
 * is posted wrapped in an Event.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.account.accountSettings.workingDays.editWorkingHour

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.garrarex.baseserviceprovider.modules.account.workingDays.useCases.EditWorkingHoursUseCase

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event

import kotlinx.coroutines.launch

import timber.log.Timber

class EditWorkingHourViewModel(private val editWorkingDayUseCase: EditWorkingHoursUseCase) : BaseViewModel() {

    private val _isSuccess = MutableLiveData<Event<Boolean>>()
    val isSuccess: LiveData<Event<Boolean>>
        get() = _isSuccess

    fun updateWorkingHours(startTime: String,endTime: String,day : Int){
        loading.value = Event(Result.Loading(true))
        // Loading is set to true before the coroutine starts, and the finally block sets it back
        // to false whether the call returns or throws.
        viewModelScope.launch {
            try {
                editWorkingDayUseCase(startTime=startTime,endTime=endTime,day = day)
                    .handleResult {
                        _isSuccess.postValue(Event(it.data.success!!))
                    }
            }catch (t: Throwable){
                // Any throwable from the use case call goes to the base error handler first and is
                // then logged.
                handelError(t)
                Timber.e(t)
            }finally { loading.value = Event(Result.Loading(false)) }
        }
    }
}
