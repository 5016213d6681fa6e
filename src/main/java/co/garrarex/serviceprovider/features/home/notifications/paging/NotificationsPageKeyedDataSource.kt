package co.garrarex.serviceprovider.features.home.notifications.paging

import co.garrarex.baseserviceprovider.pagingUtils.PagingDataSource
import co.garrarex.serviceprovider.features.home.notifications.entities.Notification
import co.garrarex.serviceprovider.features.home.notifications.useCases.GetNotificationsUseCase

/**
 * Pages the notification list by offset through the use case; networkState, initialNetworkState
 * and retry() come from PagingDataSource.
 */
class NotificationsPageKeyedDataSource(getNotificationsUseCase: GetNotificationsUseCase) :
    PagingDataSource<Notification>({ getNotificationsUseCase.getNotifications(it) })
