/*
 * Defines the repository contract for registering a device for push notifications and for reading
 * notifications; the suspend operations report outcomes as Result values, while unregisterDevice
 * and isFirebaseTokenSaved are plain synchronous calls.
 */
package co.garrarex.serviceprovider.common.data.repositories

import co.garrarex.serviceprovider.features.home.notifications.entities.Notification
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.IBaseRepository

interface INotificationsRepository : IBaseRepository {
    fun unregisterDevice()
    suspend fun registerDevice(): Result<Unit>
    suspend fun addFirebaseToken(deviceId: String, token: String): Result<Unit>
    suspend fun deleteFirebaseToken(
        deviceId: String,
        userToken: String,
        refreshToken: String
    ): Result<Unit>

    fun isFirebaseTokenSaved(): Boolean
    /**
     * skip is the paging offset into the notification list.
     */
    suspend fun getNotifications(skip: Int): Result<List<Notification>>
    suspend fun markNotificationAsRead(notificationId: Int): Result<Unit>
}
