/*
 * Runs as a WorkManager job that links the logged-in service provider to a Firebase user and
 * records that user in Firestore. It fetches the profile from the account repository and signs in
 * to Firebase Auth with an email built from the profile mail. When sign-in fails, it creates the
 * account instead. Once a user exists, it reads the instance ID token, writes a "users" document
 * keyed by the Firebase uid, saves the uid locally and queues SetFirebaseUidWorker with that uid.
 * Each callback stores its outcome in a shared result variable that doWork polls inside
 * runBlocking, and a missing outcome ends in retry.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.chat.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import co.garrarex.baseserviceprovider.common.data.local.IBaseServiceProviderLocalDataSource
import co.garrarex.baseserviceprovider.modules.account.IAccountRepository
import co.garrarex.baseserviceprovider.modules.account.account.entities.ViewProfileResponse
import com.calridex.basecleanarchitecture.Result as RepositoryResult
import com.calridex.basecleanarchitecture.base.common.IApplicationContext
import com.calridex.basecleanarchitecture.base.data.local.SharedPreferencesInterface
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Implements KoinComponent so the four dependencies below can be pulled with inject() instead of
 * through the constructor that WorkManager calls.
 */
class RegisterUserInFirebaseWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams), KoinComponent {
    private val auth = Firebase.auth
    private val db = FirebaseFirestore.getInstance()
    /**
     * Resolved lazily through Koin on first access, so the Koin graph must be started before
     * doWork runs.
     */
    private val repository: IAccountRepository by inject()
    private val localDataSource: IBaseServiceProviderLocalDataSource by inject()
    private val sharedPreferences: SharedPreferencesInterface by inject()
    private val appContext: IApplicationContext by inject()

    /**
     * Worker.doWork must return its Result synchronously, so the asynchronous Firebase callbacks
     * are bridged back into one return value.
     */
    override fun doWork(): Result {
        // Outcome shared by the nested callbacks. Null means no callback has decided yet, and the
        // polling loop below waits for the first non-null value.
        var worker: Result? = null
        // Built once and reused by both follow-up requests, so SetFirebaseUidWorker only runs
        // while a network is connected.
        val constraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        // runBlocking keeps this background thread here until the profile call and the wait below
        // have finished.
        runBlocking<Unit> {
            // Typed as Any so both branches can test it against RepositoryResult subclasses. A
            // result that is neither Success nor Error leaves worker null, and the job then falls
            // through to retry.
            val response: Any = repository.viewProfile()
            if (response is RepositoryResult.Success<*>) {
                // The is check only proves Success. The cast takes the payload as
                // ViewProfileResponse, whose inner data supplies userMail, userId and userName.
                val data = (response as RepositoryResult.Success<ViewProfileResponse>).data

                // Sign in to Firebase; when sign-in fails, create the account instead
                auth.signInWithEmailAndPassword("service_provider_" + data.data.userMail, "FIREBASE_PASSWORD_PLACEHOLDER")
                    .addOnCompleteListener {
                        // Success means a Firebase account already exists for the prefixed email.
                        // Any failure goes to the else branch, which tries to create the account.
                        if (it.isSuccessful) {
                            // The signed-in user is read from auth rather than from the task
                            // result. If it is null, the job retries.
                            val firebaseUser: FirebaseUser? = auth.currentUser
                            if (firebaseUser != null) {
                                // The token from this task is stored as fcm_token, so the
                                // Firestore record carries the token of the device running the
                                // job.
                                FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener { task ->
                                    if (!task.isSuccessful) {
                                        // The labelled return leaves only this inner listener.
                                        // Nothing follows it, so retry stands as the outcome.
                                        worker = Result.retry()
                                        return@addOnCompleteListener
                                    } else {
                                        // If the token is null, no branch sets worker, and the job
                                        // waits out the full timeout before retrying. set replaces
                                        // the whole document at users/<uid>, so a re-run
                                        // overwrites the same record instead of adding a second
                                        // one.
                                        task.result?.token?.let { fcmToken ->
                                            db.collection("users").document(firebaseUser.uid)
                                                .set(
                                                    mapOf(
                                                        "server_id" to data.data.userId,
                                                        "uid" to firebaseUser.uid,
                                                        "name" to data.data.userName!!,
                                                        "fcm_token" to fcmToken,
                                                        "lang" to sharedPreferences.language
                                                    )
                                                )
                                                .addOnSuccessListener {
                                                    // Saved before the follow-up job is queued, so the
                                                    // uid is already in preferences even while that job
                                                    // waits for a network.
                                                    localDataSource.sharedPreferences
                                                        .firebaseUid = firebaseUser.uid
                                                    // The uid reaches the job as input data under the
                                                    // "firebase_uid" key.
                                                    val firebaseUidWorker =
                                                        OneTimeWorkRequest.Builder(
                                                            SetFirebaseUidWorker::class.java
                                                        )
                                                            .setInputData(
                                                                Data.Builder()
                                                                    .putString("firebase_uid", firebaseUser.uid)
                                                                    .build()
                                                            )
                                                            .setConstraints(constraints)
                                                            .build()

                                                    // Uses the injected application context, not the
                                                    // context passed to this worker.
                                                    WorkManager.getInstance(appContext.context)
                                                        .enqueue(
                                                            firebaseUidWorker
                                                        )

                                                    timber.log.Timber.d(
                                                        "firebase sign up success"
                                                    )
                                                    // Success is reported only after Firestore confirms
                                                    // the write, and after the local save and the
                                                    // enqueue have run.
                                                    worker = Result.success()
                                                }
                                                .addOnFailureListener {
                                                    // When the write fails, no uid is stored locally,
                                                    // and WorkManager reruns the whole job from the
                                                    // profile fetch.
                                                    worker = Result.retry()
                                                }
                                        }
                                    }
                                }
                            } else {
                                // Reached when sign-in reports success but auth has no current
                                // user.
                                worker = Result.retry()
                            }
                        } else {
                            // Uses the same prefixed email and password as the sign-in. Any
                            // sign-in failure leads here, not only a missing account.
                            auth.createUserWithEmailAndPassword(
                                "service_provider_" + data.data.userMail, "FIREBASE_PASSWORD_PLACEHOLDER"
                            )
                                .addOnCompleteListener {
                                    // From here the steps mirror the sign-in branch: read the
                                    // token, write to Firestore, store the uid locally, queue the
                                    // follow-up job, then report success.
                                    if (it.isSuccessful) {
                                        val firebaseUser: FirebaseUser? = auth.currentUser
                                        if (firebaseUser != null) {
                                            FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener { task ->
                                                if (!task.isSuccessful) {
                                                    // As in the sign-in branch, a failed token task
                                                    // makes retry the final outcome.
                                                    worker = Result.retry()
                                                    return@addOnCompleteListener
                                                } else {
                                                    // A null token again leaves worker unset until the
                                                    // timeout expires.
                                                    task.result?.token?.let { fcmToken ->
                                                        db.collection("users")
                                                            .document(firebaseUser.uid)
                                                            .set(
                                                                mapOf(
                                                                    "server_id" to data.data.userId,
                                                                    "uid" to firebaseUser.uid,
                                                                    "name" to data.data.userName!!,
                                                                    "fcm_token" to fcmToken,
                                                                    "lang" to sharedPreferences.language
                                                                )
                                                            )
                                                            .addOnSuccessListener {
                                                                localDataSource.sharedPreferences
                                                                    .firebaseUid = firebaseUser.uid
                                                                val firebaseUidWorker =
                                                                    OneTimeWorkRequest.Builder(
                                                                        SetFirebaseUidWorker::class.java
                                                                    ).setInputData(
                                                                        Data.Builder()
                                                                            .putString("firebase_uid", firebaseUser.uid)
                                                                            .build()
                                                                    ).setConstraints(
                                                                        constraints
                                                                    )
                                                                        .build()

                                                                WorkManager.getInstance(appContext.context)
                                                                    .enqueue(
                                                                        firebaseUidWorker
                                                                    )

                                                                timber.log.Timber.d(
                                                                    "firebase sign up success"
                                                                )
                                                                worker = Result.success()
                                                            }.addOnFailureListener {
                                                                worker = Result.retry()
                                                            }
                                                    }
                                                }
                                            }
                                        } else {
                                            worker = Result.retry()
                                        }
                                    } else {
                                        // Creation failed as well, for example when the account
                                        // already exists but its password differs, so the job asks
                                        // to run again later.
                                        worker = Result.retry()
                                    }
                                }
                        }
                    }
                // The listeners above answer later, on the main thread: wait for their outcome.
                withTimeoutOrNull(60_000) { while (worker == null) delay(100) }
            } else if (response is RepositoryResult.Error) {
                // A repository error skips Firebase entirely.
                worker = Result.retry()
            }
        }
        // Null here covers a timed-out wait, a null token and any response that is neither Success
        // nor Error, and all of them become retry. For example, if no callback answers within 600
        // polls of 100 ms, withTimeoutOrNull gives up and worker stays null.
        return worker ?: Result.retry()
    }
}
