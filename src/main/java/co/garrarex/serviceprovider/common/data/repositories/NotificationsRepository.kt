/*
 * Wraps remote account API calls for notifications and push tokens in Result values, and keeps a
 * local flag recording whether the push token has been stored on the server. Each remote call goes
 * through safeApiCall. Its Success is mapped to this repository's own payload, its Error is passed
 * on unchanged, and any other outcome becomes an Unexpected error. addFirebaseToken sets the flag
 * after the server accepts the token, and registerDevice reads it to skip work. registerDevice
 * fetches the Firebase instance token and hands it to CloudMessagingUtils, while unregisterDevice
 * uses the stored user's credentials.
 */
package co.garrarex.serviceprovider.common.data.repositories

import co.garrarex.serviceprovider.cloudMessaging.utils.CloudMessagingUtils
import co.garrarex.serviceprovider.common.data.local.ILocalDataSource
import co.garrarex.serviceprovider.common.data.remote.IRemoteDataSource
import co.garrarex.serviceprovider.features.home.notifications.entities.Notification
import co.garrarex.serviceprovider.features.home.notifications.entities.toNotification
import co.garrarex.serviceprovider.modules.notifications.ApiAddFirebaseTokenRequest

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseRepository
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType

import com.google.firebase.iid.FirebaseInstanceId

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import timber.log.Timber

class NotificationsRepository(
    localDataSource: ILocalDataSource,
    remoteDataSource: IRemoteDataSource
) : BaseRepository<ILocalDataSource, IRemoteDataSource>(localDataSource, remoteDataSource), INotificationsRepository {
    override suspend fun getNotifications(skip: Int): Result<List<Notification>> {
        // mapNotNull drops entries whose conversion yields null, so three received items with one
        // unconvertible give Success with two. A missing data or list gives an Unexpected error
        // rather than an empty list.
        return when (val result = safeApiCall {
            remoteDataSource.accounApi.getNotifications(skip)
        }) {
            is Result.Success -> result.data.data?.list?.mapNotNull { it.toNotification() }
                ?.let { Result.Success(it) }
                ?: Result.Error(ApplicationException(ErrorType.Unexpected))
            is Result.Error -> result
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    override suspend fun markNotificationAsRead(notificationId: Int): Result<Unit> {
        return when (val result = safeApiCall {
            remoteDataSource.accounApi.markNotificationAsRead(notificationId)
        }) {
            is Result.Success -> Result.Success(Unit)
            is Result.Error -> result
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    override fun isFirebaseTokenSaved(): Boolean {
        return localDataSource.sharedPreferences.isFirebaseTokenSaved
    }

    override suspend fun addFirebaseToken(deviceId: String, token: String): Result<Unit> {
        return when (val result = safeApiCall {
            remoteDataSource.accounApi.addFirebaseToken(ApiAddFirebaseTokenRequest(deviceId, token))
        }) {
            is Result.Success -> {
                // The flag is written only after the server accepts the token, so later
                // registerDevice calls return at once.
                localDataSource.sharedPreferences.isFirebaseTokenSaved = true
                Result.Success(Unit)
            }
            is Result.Error -> result
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    override suspend fun registerDevice(): Result<Unit> {
        if(localDataSource.sharedPreferences.isFirebaseTokenSaved) return Result.Success(Unit)

        // Runs on the IO dispatcher, and the loop below suspends in 300 ms steps rather than
        // blocking a thread.
        return withContext(Dispatchers.IO) {
            val task = FirebaseInstanceId
                .getInstance()
                .instanceId.addOnCompleteListener { }

            // Poll until the instance id task finishes
            while (!task.isComplete) {
                // delay suspends instead of sleeping, so cancellation can take effect between
                // checks. There is no timeout, so the loop waits for as long as the task stays
                // incomplete.
                delay(300)
            }

            // Check if call is successfull
            if (task.isSuccessful) {
                val result = task.result
                // A successful task with a null result or token still returns Success without
                // registering anything.
                result?.token?.let {
                    Timber.e("firebase token received")
                    CloudMessagingUtils.registerDevice(it)
                }
                Result.Success(Unit)
            } else {
                Timber.d(task.exception)
                // The task's exception is attached so callers can inspect the cause.
                Result.Error(ApplicationException(ErrorType.Network.Unexpected, throwable = task.exception))
            }
        }
    }

    override suspend fun deleteFirebaseToken(deviceId: String, userToken: String, refreshToken: String): Result<Unit> {
        return when (val result = safeApiCall {
            remoteDataSource.accounApi.deleteFirebaseToken(userToken, deviceId, refreshToken)
        }) {
            is Result.Success -> Result.Success(Unit)
            is Result.Error -> result
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    /**
     * Both !! throw if no user is logged in. The access token gets a "Bearer " prefix, the HTTP
     * Authorization header scheme.
     */
    override fun unregisterDevice() = CloudMessagingUtils.unregisterDevice(
        refreshToken = localDataSource.authenticationManager.user!!.auth.refreshToken,
        userToken = "Bearer ${localDataSource.authenticationManager.user!!.auth.accessToken}"
    )
}
