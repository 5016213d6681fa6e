/*
 * Reads and updates the freelance certificate number through the use case and returns each result
 * as a new LiveData. Both methods turn on the shared loading flag right away and run the use case
 * once the LiveData is observed. Only a success emits a value; failures go to handelError and
 * Timber. Loading is cleared whatever the outcome.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.account.freelancecertificatenumber

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import co.garrarex.baseserviceprovider.modules.account.account.entities.ChangeProfileDataStatus
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases.FreelanceCertificateNumberUseCase
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType
import com.calridex.basecleanarchitecture.utils.Event
import timber.log.Timber

class FreelanceCertificateNumberViewModel(
    private val freelanceCertificateNumberUseCase: FreelanceCertificateNumberUseCase
) : BaseViewModel() {

    fun getFreelanceCertificateNumber(): LiveData<String?> {
        // Set synchronously, before the liveData block starts.
        loading.value = Event(Result.Loading(true))

        return liveData {
            try {

                // A Result.Error rethrows its exception and any other Result becomes an Unexpected
                // ApplicationException, so both reach the catch and nothing is emitted.
                when (val result = freelanceCertificateNumberUseCase.get()) {
                    is Result.Success -> emit(result.data)
                    is Result.Error -> throw result.exception
                    else -> throw ApplicationException(ErrorType.Unexpected)
                }

            } catch (throwable: Throwable) {
                handelError(throwable)
                Timber.e(throwable)
            } finally {
                // Runs after success or failure, so the loading flag set at entry is turned off
                // again.
                loading.value = Event(Result.Loading(false))
            }
        }
    }


    fun updateFreelanceCertificateNumber(newCertificateNumber : String): LiveData<ChangeProfileDataStatus> {
        loading.value = Event(Result.Loading(true))

        return liveData {
            try {

                // Same mapping as the getter; only a Success emits the returned
                // ChangeProfileDataStatus.
                when (val result = freelanceCertificateNumberUseCase.update(newCertificateNumber)) {
                    is Result.Success -> emit(result.data)
                    is Result.Error -> throw result.exception
                    else -> throw ApplicationException(ErrorType.Unexpected)
                }

            } catch (throwable: Throwable) {
                handelError(throwable)
                Timber.e(throwable)
            } finally {
                loading.value = Event(Result.Loading(false))
            }
        }
    }

}
