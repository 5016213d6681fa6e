/*
 * Checks at startup whether the user has a Firebase UID. If the returned data is null or empty, it
 * queues a one-time background job that registers the user once the device is connected to a
 * network. start() sets the shared loading flag to true and runs the use case in viewModelScope.
 * Its finally block resets the flag to false, so loading ends whether the call succeeds or throws.
 */
package co.garrarex.serviceprovider.features.main

import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import co.garrarex.serviceprovider.baseserviceprovider.features.chat.usecase.GetFirebaseUidUseCase
import co.garrarex.serviceprovider.baseserviceprovider.features.chat.worker.RegisterUserInFirebaseWorker

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.common.IApplicationContext
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event

import kotlinx.coroutines.launch

import org.koin.core.KoinComponent

import timber.log.Timber

class MainActivityViewModl(private val getFirebaseUidUseCase: GetFirebaseUidUseCase) :
    BaseViewModel() {

    /**
     * Resolved lazily from Koin's root scope on first use, which only happens when a registration
     * job is enqueued.
     */
    private val applicationContext by lazy {
        object : KoinComponent {}.getKoin().rootScope.get<IApplicationContext>()
    }

    fun start() {
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                val result = getFirebaseUidUseCase.invoke()
                handleResult(result) { firebaseUid ->
                    firebaseUid.data.apply {
                        if (this.isNullOrEmpty()) {
                            val constraints = Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED)
                                .build()
                            val registerFirebaseUser = OneTimeWorkRequest.Builder(
                                RegisterUserInFirebaseWorker::class.java
                            ).setConstraints(constraints).build()
                            WorkManager.getInstance(applicationContext.context).enqueue(registerFirebaseUser)
                        }
                    }
                }
            } catch (e: Throwable) {
                // Any Throwable from the use case or the enqueue path goes to handelError and is
                // logged, and the finally block still clears loading.
                handelError(e)
                Timber.e(e)
            } finally {
                loading.value = Event(Result.Loading(false))
            }
        }
    }
}
