/*
 * Runs as a WorkManager job that reads a device id and Firebase token from its input data and
 * hands them to the notifications repository. A repository error makes WorkManager retry the job,
 * while success or any other result finishes it.
 */
package co.garrarex.serviceprovider.cloudMessaging.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.calridex.basecleanarchitecture.Result
import kotlinx.coroutines.runBlocking

class AddFirebaseTokenWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    override fun doWork(): ListenableWorker.Result {
        // Absent keys become empty strings and are still sent.
        val deviceId = inputData.getString("device_id") ?: ""
        val firebaseToken = inputData.getString("firebase_token") ?: ""
        // Blocks WorkManager's background thread until the suspending repository call returns.
        return runBlocking {
            when (repo.addFirebaseToken(deviceId, firebaseToken)) {
                is com.calridex.basecleanarchitecture.Result.Success -> ListenableWorker.Result.success()
                is com.calridex.basecleanarchitecture.Result.Error -> ListenableWorker.Result.retry()
                else -> ListenableWorker.Result.success()
            }
        }
    }

    private val repo by lazy { AddFirebaseTokenKoinLookup().value }
}
