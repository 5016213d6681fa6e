/*
 * Use case that asks the notifications repository to mark one notification as read and returns the
 * repository's Result unchanged.
 */
package co.garrarex.serviceprovider.features.home.notifications.useCases

import co.garrarex.serviceprovider.common.data.repositories.INotificationsRepository

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class MarkNotificationAsReadUseCase(repository: INotificationsRepository) :
    BaseUseCase<INotificationsRepository>(repository) {

    /**
     * A success carries only Unit, so the Result only tells success from error.
     */
    suspend fun markNotificationAsRead(notificationId: Int): Result<Unit> =
        repository.markNotificationAsRead(notificationId)
}
