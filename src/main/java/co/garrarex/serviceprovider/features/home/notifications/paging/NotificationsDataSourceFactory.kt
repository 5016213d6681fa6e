/*
 * Hands the paging library a new NotificationsPageKeyedDataSource, built on the shared use case,
 * each time create is called. It also publishes that instance through sourceLiveData so observers
 * can reach the current source.
 */
package co.garrarex.serviceprovider.features.home.notifications.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import co.garrarex.serviceprovider.features.home.notifications.entities.Notification
import co.garrarex.serviceprovider.features.home.notifications.useCases.GetNotificationsUseCase

class NotificationsDataSourceFactory(private val getNotificationsUseCase: GetNotificationsUseCase) : DataSource.Factory<Int, Notification>() {

    val sourceLiveData = MutableLiveData<NotificationsPageKeyedDataSource>()

    override fun create(): DataSource<Int, Notification> {
        val source =
            NotificationsPageKeyedDataSource(getNotificationsUseCase)
        // postValue allows create to run off the main thread, but observers receive the source
        // only after a later main-thread dispatch.
        sourceLiveData.postValue(source)
        return source
    }
}
