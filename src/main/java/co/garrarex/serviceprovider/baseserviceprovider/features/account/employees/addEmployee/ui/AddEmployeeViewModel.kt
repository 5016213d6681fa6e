/*
 * Holds the add-employee form fields as LiveData, checks both names, then sends the request
 * through AddEmployeeUseCase on viewModelScope. Validation errors and failures go to the inherited
 * error LiveData. Success goes to isSuccess as a one-time Event. The inherited loading Event is
 * set true before the call and false afterwards, and it blocks repeat submits while a request is
 * running.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.addEmployee.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.garrarex.serviceprovider.authentication.utils.validation.Validator
import co.garrarex.serviceprovider.base.utils.anlaytics.ApplicationAnalytics
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.addEmployee.entity.AddEmployeeRequest
import co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.addEmployee.usecase.AddEmployeeUseCase

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType
import com.calridex.basecleanarchitecture.utils.Event

import kotlinx.coroutines.launch

import timber.log.Timber

class AddEmployeeViewModel(private val addEmployeeUseCase: AddEmployeeUseCase) :
    BaseViewModel() {

    val nameEn = MutableLiveData<String>()
    val nameAr = MutableLiveData<String>()
    val typeId = MutableLiveData<Int>()
    val image = MutableLiveData<String?>()
    val phoneNumber = MutableLiveData<String?>()

    val isSuccess = MutableLiveData<Event<Boolean>>()

    fun onAddBtnClick() {
        // isValid runs first, so field errors are shown even during a running request; peekContent
        // reads the loading state without consuming the Event.
        if (isValid() && loading.value?.peekContent()?.loading != true) {
            loading.value = Event(Result.Loading(true))
            viewModelScope.launch {
                try {
                    handleResult(
                        addEmployeeUseCase(
                            AddEmployeeRequest(
                                nameEn.value!!,
                                nameAr.value!!,
                                typeId.value!!,
                                image.value,
                                phoneNumber.value
                            )
                        )
                    ) {
                        // Wrapped in Event so an observer acts on the success only once, for
                        // example to close the screen.
                        isSuccess.postValue(Event(true))
                    }

                } catch (error: Throwable) {
                    handelError(error)
                    Timber.e(error)
                } finally {
                    // Runs after success and failure alike, so the guard above accepts the next
                    // click.
                    loading.value = Event(Result.Loading(false))
                }
            }
        }
        // Logged on every click, whether or not validation passes or a request is already running.
        ApplicationAnalytics.AddEmployeeFlow.logEventClickedOnAddButton()
    }

    private fun isValid(): Boolean {
        // Errors are keyed by TextInputLayout view id so each message appears under its own input.
        val errors = ErrorType.Validation()
        var result = true
        // A missing value is validated as an empty string; a non-null return is the error message
        // resource.
        Validator.INSTANCE.name.validateAndGetErrorMessageRes(nameEn.value ?: "")?.let {
            result = false
            errors.errors[R.id.nameEnTextInputLayout] = it
        }

        Validator.INSTANCE.name.validateAndGetErrorMessageRes(nameAr.value ?: "")?.let {
            result = false
            errors.errors[R.id.nameArTextInputLayout] = it
        }
        // For example, if only nameAr fails, the map holds one entry under nameArTextInputLayout
        // and isValid returns false.
        if (errors.errors.isNotEmpty()) {
            error.postValue(Event(Result.Error(ApplicationException(errors))))
        }
        return result
    }
}
