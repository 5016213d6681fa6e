/*
 * Use case that passes a skip offset straight to the notifications repository and returns that
 * repository's Result unchanged. NotificationsPageKeyedDataSource calls it once per page with that
 * page's offset.
 */
package co.garrarex.serviceprovider.features.home.notifications.useCases

import co.garrarex.serviceprovider.common.data.repositories.INotificationsRepository
import co.garrarex.serviceprovider.features.home.notifications.entities.Notification

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

/**
 * This class holds no state of its own; the repository comes in through the BaseUseCase
 * constructor.
 */
class GetNotificationsUseCase(repository: INotificationsRepository) :
    BaseUseCase<INotificationsRepository>(repository) {

    /**
     * One page of notifications, newest first, starting after the first skip items.
     */
    suspend fun getNotifications(skip: Int): Result<List<Notification>> =
        repository.getNotifications(skip)
}
