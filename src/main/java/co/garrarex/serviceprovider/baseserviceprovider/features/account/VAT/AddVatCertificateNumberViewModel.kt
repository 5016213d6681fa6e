/*
 * Backs a screen where a service provider enters a VAT certificate number and VAT percentage and
 * can load their existing VAT record. The screen pushes raw text into private fields through the
 * two setters, and addVat reads those fields only when it runs. addVat validates first and calls
 * the send use case only if validation passes, while getSPVat fetches the stored record into vat.
 * Both methods raise the loading event before their coroutine starts and lower it in finally, and
 * route thrown errors to handelError. Validation failures are posted as a Validation error keyed
 * by the input layout's id.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.account.VAT

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.garrarex.serviceprovider.baseserviceprovider.R
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.entities.SendVatCertificate
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.entities.VatCertificate
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases.GetServiceProviderVatUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases.SendVatCertificateNumberUseCase

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType
import com.calridex.basecleanarchitecture.utils.Event
import com.calridex.basecleanarchitecture.utils.toNullIfBlankOrString

import kotlinx.coroutines.launch

import timber.log.Timber

class AddVatCertificateNumberViewModel(
    private val addVatUseCase: SendVatCertificateNumberUseCase,
    private val getServiceProviderVatUseCase: GetServiceProviderVatUseCase
) : BaseViewModel() {
    /**
     * Holds the last value passed to setCertificateNumber; a blank value is sent to the use case
     * as null through toNullIfBlankOrString.
     */
    private var certificateNumber = ""

    /**
     * Compared as the exact string "0" during validation and parsed with toInt only after
     * validation passes, so a non-numeric or empty value throws inside the coroutine's try and
     * reaches handelError.
     */
    private var vatPercentage = ""
    private val _clearErrors = MutableLiveData<Event<Unit>>()
    val clearErrors: LiveData<Event<Unit>>
        get() = _clearErrors
    private val _addVatCertificateStatus =
        MutableLiveData<Event<SendVatCertificate>>()
    val addVatCertificateStatus: LiveData<Event<SendVatCertificate>>
        get() = _addVatCertificateStatus

    private val _vat = MutableLiveData<VatCertificate>()
    val vat: LiveData<VatCertificate>
        get() = _vat

    fun addVat() {
        if (isFormValidate()) {
            // Set on the caller's thread before the launch; the finally block clears it whether
            // the call returns or throws.
            loading.value = Event(Result.Loading(true))
            viewModelScope.launch {
                try {
                    val result = addVatUseCase.invoke(
                        certificateNumber.toNullIfBlankOrString(),
                        vatPercentage.toInt()
                    )
                    handleResult(result) {
                        _addVatCertificateStatus.postValue(Event(it.data))
                    }
                } catch (e: Throwable) {
                    handelError(e)
                    Timber.e(e)
                } finally {
                    loading.value = Event(Result.Loading(false))
                }
            }
        }
    }

    fun getSPVat() {
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                val result = getServiceProviderVatUseCase.invoke()
                handleResult(result) {
                    _vat.postValue(it.data)
                }
            } catch (e: Throwable) {
                handelError(e)
                Timber.e(e)
            } finally {
                loading.value = Event(Result.Loading(false))
            }
        }
    }


    private fun isFormValidate(): Boolean {
        // Emitted first so field errors already on screen are cleared before any new error is
        // posted.
        _clearErrors.postValue(Event(Unit))
        val errorMap = ErrorType.Validation()
        // A blank number is accepted only when the percentage is exactly "0": blank with "15"
        // fails here, while blank with "0" passes.
        if (certificateNumber.trim().isEmpty() && vatPercentage != "0") {
            errorMap.errors.put(
                R.id.TIL_certificate_number, R.string.error_vat_certificate_empty
            )
            (Result.Error(ApplicationException(errorMap))).let {
                error.postValue(
                    Event(
                        it
                    )
                )
            }
            return false
        }
        // A non-blank certificate number shorter than 15 characters is rejected
        if (certificateNumber.trim().length < 15 && !certificateNumber.isBlank()) {
            errorMap.errors.put(
                R.id.TIL_certificate_number, R.string.error_vat_certificate_invalid
            )
            (Result.Error(ApplicationException(errorMap))).let {
                error.postValue(
                    Event(
                        it
                    )
                )
            }
            return false
        }

        // Reached for a blank number with percentage "0" or a trimmed number of at least 15
        // characters.
        return true
    }

    fun setCertificateNumber(certificateNum: String) {
        certificateNumber = certificateNum
    }

    fun setVatPercentage(vatPercentage: String) {
        this.vatPercentage = vatPercentage
    }
}
