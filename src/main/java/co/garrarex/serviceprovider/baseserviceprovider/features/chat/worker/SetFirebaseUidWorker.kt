/*
 * Runs as a WorkManager job that hands the "firebase_uid" input string to the chat repository,
 * then reports success or asks for a retry based on the repository's result.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.chat.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import co.garrarex.serviceprovider.baseserviceprovider.features.chat.data.repository.IChatRepository
import com.calridex.basecleanarchitecture.Result as RepositoryResult
import kotlinx.coroutines.runBlocking
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Sends this provider's Firebase uid (input "firebase_uid") to the server; a failure is retried.
 */
class SetFirebaseUidWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams), KoinComponent {
    private val repository: IChatRepository by inject()

    /**
     * doWork is synchronous, so runBlocking waits on the worker thread for the suspending call;
     * any result other than Success becomes a retry.
     */
    override fun doWork(): Result = runBlocking {
        when (repository.setFirebaseUid(inputData.getString("firebase_uid")!!)) {
            is RepositoryResult.Success -> Result.success()
            else -> Result.retry()
        }
    }
}
