/*
 * Runs as a WorkManager job that removes a Firebase token through the notifications repository,
 * passing the device id, user token and refresh token from its input data. A repository error
 * makes WorkManager retry the job, while every other result completes it.
 */
package co.garrarex.serviceprovider.cloudMessaging.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.calridex.basecleanarchitecture.Result
import kotlinx.coroutines.runBlocking

class DeleteFirebaseTokenWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    override fun doWork(): ListenableWorker.Result {
        // This key is hyphenated, unlike the underscored keys below. Absent keys fall back to
        // empty strings.
        val userToken = inputData.getString("user-token") ?: ""
        val deviceId = inputData.getString("device_id") ?: ""
        val refreshToken = inputData.getString("refresh_token") ?: ""
        return runBlocking {
            when (repo.deleteFirebaseToken(deviceId, userToken, refreshToken)) {
                is com.calridex.basecleanarchitecture.Result.Success -> ListenableWorker.Result.success()
                is com.calridex.basecleanarchitecture.Result.Error -> ListenableWorker.Result.retry()
                else -> ListenableWorker.Result.success()
            }
        }
    }

    private val repo by lazy { DeleteFirebaseTokenKoinLookup().value }
}
