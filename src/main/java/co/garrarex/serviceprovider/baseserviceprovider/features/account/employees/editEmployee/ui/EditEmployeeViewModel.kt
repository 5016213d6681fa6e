/*
 * Holds the edit-employee form fields as LiveData, checks both names, and on a valid submit sends
 * an EditEmployeeRequest through EditEmployeeUseCase inside viewModelScope. Loading, error and
 * isSuccess events from BaseViewModel and this class let the view react, and the loading state
 * blocks overlapping submits.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.editEmployee.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.garrarex.serviceprovider.authentication.utils.validation.Validator
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.editEmployee.entity.EditEmployeeRequest
import co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.editEmployee.usecase.EditEmployeeUseCase

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType
import com.calridex.basecleanarchitecture.utils.Event

import kotlinx.coroutines.launch

import timber.log.Timber

class EditEmployeeViewModel(private val editEmployeeUseCase: EditEmployeeUseCase) : BaseViewModel() {
    val id = MutableLiveData<Int>()
    val nameEn = MutableLiveData<String>()
    val nameAr = MutableLiveData<String>()
    val image = MutableLiveData<String>()
    val phoneNumber = MutableLiveData<String>()

    val isSuccess = MutableLiveData<Event<Boolean>>()

    fun onEditBtnClick() {
        if (!isValid()) {
            return
        }

        // A second tap while a request is running stops here. Loading is set synchronously below,
        // before the coroutine starts, so only one edit call is in flight.
        if (loading.value?.peekContent()?.loading == true)
            return

        loading.value = Event(Result.Loading(true))

        viewModelScope.launch {
            try {
                // id, nameEn and nameAr are forced with !!, so a null throws inside the try and
                // goes to handelError; phoneNumber and image may be null.
                val editEmployeeRequest = EditEmployeeRequest(
                    id.value!!,
                    nameEn.value!!,
                    nameAr.value!!,
                    phoneNumber.value,
                    image.value
                )
                val result = editEmployeeUseCase.invoke(editEmployeeRequest)

                // handleResult from BaseViewModel runs this block only for a successful result.
                // Wrapping true in Event lets the view consume the success once.
                handleResult(result) {
                    isSuccess.postValue(Event(true))
                }
            } catch (t: Throwable) {
                handelError(t)
                Timber.e(t)
            } finally {
                // Runs after success, error or an exception alike, so the submit guard is always
                // released.
                loading.value = Event(Result.Loading(false))
            }
        }
    }

    /**
     * Collects each name's error resource keyed by its TextInputLayout id, then posts them
     * together as one Validation error.
     */
    private fun isValid(): Boolean {
        val errors = ErrorType.Validation()
        var isValid = true

        // A null field is validated as an empty string rather than skipped.
        val nameEnError = Validator.INSTANCE.name.validateAndGetErrorMessageRes(nameEn.value ?: "")
        if (nameEnError != null) {
            isValid = false
            errors.errors[R.id.nameEnTextInputLayout] = nameEnError
        }

        val nameArError = Validator.INSTANCE.name.validateAndGetErrorMessageRes(nameAr.value ?: "")
        if (nameArError != null) {
            isValid = false
            errors.errors[R.id.nameArTextInputLayout] = nameArError
        }


        if (errors.errors.isNotEmpty()) {
            error.postValue(Event(Result.Error(ApplicationException(errors))))
        }

        return isValid
    }
}
