/*
 * Enqueues AddFirebaseTokenWorker or DeleteFirebaseTokenWorker jobs carrying this device's
 * ANDROID_ID and tokens under the shared key constants, and deletes the Firebase instance id on
 * demand. The application context is fetched lazily from Koin on first use, so Koin must already
 * be started before any method runs.
 */
package co.garrarex.serviceprovider.cloudMessaging.utils

import android.annotation.SuppressLint
import android.provider.Settings

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import co.garrarex.serviceprovider.cloudMessaging.workers.AddFirebaseTokenWorker
import co.garrarex.serviceprovider.cloudMessaging.workers.DeleteFirebaseTokenWorker

import com.calridex.basecleanarchitecture.base.common.IApplicationContext

import com.google.firebase.iid.FirebaseInstanceId

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import org.koin.core.KoinComponent
import org.koin.core.inject

object CloudMessagingUtils {
    // resolved lazily from Koin's root scope through a throwaway KoinComponent
    private val applicationContext: IApplicationContext by lazy {
        object : KoinComponent {
            val value: IApplicationContext by inject()
        }.value
    }

    /**
     * Both requests share these constraints, so WorkManager holds each job until a network
     * connection exists instead of running it offline.
     */
    private val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

    @SuppressLint("HardwareIds")
    fun getDeviceId(): String {
        // Reading applicationContext here triggers the lazy Koin lookup if no earlier call has
        // done so.
        return Settings.Secure.getString(
                applicationContext.context.contentResolver, Settings.Secure.ANDROID_ID
        )
    }

    // deletes the Firebase instance id, which invalidates its tokens
    fun removeFirebaseToken() {
        // runBlocking keeps the calling thread waiting while deleteInstanceId runs on the IO
        // dispatcher.
        runBlocking(Dispatchers.IO) {
            FirebaseInstanceId.getInstance().deleteInstanceId()
        }
    }

    fun registerDevice(token: String) {
        val inputData = Data.Builder()
        inputData.putString(KEY_DEVICE_ID, getDeviceId())
        inputData.putString(KEY_FIREBASE_TOKEN, token)
        val request = OneTimeWorkRequestBuilder<AddFirebaseTokenWorker>()
                .setInputData(inputData.build())
                .setConstraints(this.constraints)
                .build()
        // enqueue returns at once, so this method never learns whether the worker succeeds.
        WorkManager.getInstance(applicationContext.context).enqueue(request)
    }

    fun unregisterDevice(refreshToken: String, userToken: String) {
        val inputData = Data.Builder()
        // No Firebase token is sent here, only the device id plus the refresh and user tokens.
        inputData.putString(KEY_DEVICE_ID, getDeviceId())
        inputData.putString(KEY_REFRESH_TOKEN, refreshToken)
        inputData.putString(KEY_USER_TOKEN, userToken)
        val request = OneTimeWorkRequestBuilder<DeleteFirebaseTokenWorker>()
                .setInputData(inputData.build())
                .setConstraints(this.constraints)
                .build()
        WorkManager.getInstance(applicationContext.context).enqueue(request)
    }
}
