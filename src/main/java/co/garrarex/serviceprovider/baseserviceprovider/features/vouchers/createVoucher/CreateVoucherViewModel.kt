package co.garrarex.serviceprovider.baseserviceprovider.features.vouchers.createVoucher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.garrarex.serviceprovider.base.utils.anlaytics.ApplicationAnalytics
import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.view.VoucherAddView
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.toVoucher
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.useCases.AddVoucherUseCase

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType
import com.calridex.basecleanarchitecture.utils.Event
import com.calridex.basecleanarchitecture.utils.default
import com.calridex.basecleanarchitecture.utils.isNotLoading
import com.calridex.basecleanarchitecture.utils.isNull
import com.calridex.basecleanarchitecture.utils.isValueNull
import com.calridex.basecleanarchitecture.utils.toFormattedDate
import com.calridex.basecleanarchitecture.utils.toShortFormattedDateString

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.launch

import timber.log.Timber

class CreateVoucherViewModel(
    private val addVoucherUseCase: AddVoucherUseCase
) : BaseViewModel() {
    /** Voucher to be added */
    val voucher = MutableLiveData<VoucherAddView>().apply {
        value = VoucherAddView()
    }
    /** Voucher dates */
    val startDate = MutableLiveData<Date>().default(Date())
    val endDate: MutableLiveData<Date?>

    /** Will be fire when Errors have to clear */
    val clearErrors = MutableLiveData<Event<Unit>>()

    /** Will be fired when the voucher is added successfully */
    val successAndClose = MutableLiveData<Event<Unit>>()

    // earliest selectable date
    val minDate: LiveData<Date> = MutableLiveData<Date>().apply { value = Calendar.getInstance().time }
    /**
     * Computed once at construction, so it stays on that day if the screen outlives midnight.
     */
    val today: String = Calendar.getInstance().time.toFormattedDate()
    init {
        // end date follows the start date until changed, starting empty
        endDate = MediatorLiveData<Date?>().apply {
            // Until the mediator has an active observer, endDate stays null. Once observed, it
            // takes startDate's current value, and later start date changes carry over while the
            // end date still matches the previous start date or would fall before the new one.
            var previousStart: Date? = null
            addSource(startDate) {
                if (value == null || value == previousStart || value?.before(it) == true) value = it
                previousStart = it
            }
            value = null
        }
    }

    /** Add And Publish  */
    fun onCreatePublishClick() {
        // Validation runs before the loading check, so errors are still posted while a submission
        // is in flight.
        if (isFormValidated() && isNotLoading()) {
            loading.value = Event(Result.Loading(true))
            viewModelScope.launch {
                try {
                    // These !! rely on isFormValidated having just rejected an empty voucher,
                    // start date or end date.
                    val voucherAddView = voucher.value!!
                    voucherAddView.startDate = startDate.value!!.toShortFormattedDateString() ?: ""
                    voucherAddView.endDate = endDate.value!!.toShortFormattedDateString() ?: ""
                    val voucher = voucherAddView.toVoucher()
                    val result = addVoucherUseCase(voucher)
                    handleResult(result) {
                        successAndClose.postValue(Event(Unit))
                    }
                } catch (throwable: Throwable) {
                    handelError(throwable)
                    Timber.e(throwable)
                } finally {
                    // Loading is cleared on success and on failure, so the button works again
                    // after an error.
                    loading.value = Event(Result.Loading(false))
                }
            }
        }

        // This is logged on every click, even when validation fails or a request is already
        // running.
        ApplicationAnalytics.AddVoucherFlow.logEventClickedOnSubmitButton()
    }

    /**
     * Make Validations On Data
     * @return true  => if every thing is valid
     * false => if there is one error of more
     */
    fun isFormValidated(): Boolean {
        // 1 --- Clear Errors
        clearErrors.postValue(Event(Unit))
        val validation = ErrorType.Validation()
        val voucherAddView = voucher.value!!
        // Trimming means a code of only spaces counts as missing.
        if (voucherAddView.code.trim().isEmpty()) {
            validation.errors[R.id.textInputLayoutVoucherCode] = R.string.error_required
            error.postValue(Event(Result.Error(ApplicationException(validation))))
            return false
        }
        else if (voucherAddView.value.isNull()) {
            validation.errors[R.id.textInputLayoutVoucherValue] = R.string.error_required
            error.postValue(Event(Result.Error(ApplicationException(validation))))
            return false
        }
        else  if (startDate.isValueNull()) {
            validation.errors[R.id.linearLayoutStartDate] = R.string.error_required
            error.postValue(Event(Result.Error(ApplicationException(validation))))
            return false
        }
        else  if (endDate.isValueNull()) {
            validation.errors[R.id.linearLayoutEndDate] = R.string.error_required
            error.postValue(Event(Result.Error(ApplicationException(validation))))
            return false
        }
        return true
    }

    /** Reset All Data on Screen To Its Default Values */
    fun clearData() {
        voucher.value = VoucherAddView()
        startDate.value = minDate.value
        // Unlike the initial state, a reset makes the end date equal to minDate rather than null.
        endDate.value = minDate.value
    }
}
