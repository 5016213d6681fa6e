/*
 * Presents the provider's notifications as a paged list, marks single notifications as read, and
 * turns a tapped notification into a navigation event. Fetching goes through the inherited paging
 * helper, read-marking runs in the view model's coroutine scope while setting the shared loading
 * event, and navigation posts to the inherited nextScreen stream. Navigation destination objects
 * come from Koin rather than the constructor and are resolved only when first used.
 */
package co.garrarex.serviceprovider.features.home.notifications.viewModel

import androidx.lifecycle.viewModelScope

import co.garrarex.baseserviceprovider.common.BookingNavigationDestination
import co.garrarex.baseserviceprovider.common.ServiceProviderNavigationDestination
import co.garrarex.baseserviceprovider.pagingUtils.BasePagingViewModel
import co.garrarex.serviceprovider.features.home.notifications.entities.Notification
import co.garrarex.serviceprovider.features.home.notifications.useCases.GetNotificationsUseCase
import co.garrarex.serviceprovider.features.home.notifications.useCases.MarkNotificationAsReadUseCase

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.utils.Event

import kotlinx.coroutines.launch

import org.koin.core.KoinComponent

import timber.log.Timber

// Resolves an instance lazily from Koin's root scope.
private inline fun <reified T> getKoinInstance(): Lazy<T> = lazy {
    // The anonymous KoinComponent exists only to reach getKoin(); the outer lazy delays the
    // root-scope lookup until the delegating property is first read.
    object : KoinComponent {
        val value: T by lazy { getKoin().rootScope.get<T>() }
    }.value
}

class NotificationsViewModel(
    private val getNotificationsUseCase: GetNotificationsUseCase,
    private val markNotificationAsReadUseCase: MarkNotificationAsReadUseCase
) : BasePagingViewModel<Notification>() {

    private val bookingNavigationDestination: BookingNavigationDestination by getKoinInstance()
    private val servicesNavigationDestination: ServiceProviderNavigationDestination.ServicesNavigationDestination by getKoinInstance()
    private val accountNavigationDestination: ServiceProviderNavigationDestination.AccountNavigationDestination by getKoinInstance()

    fun getNotifications() {
        getItems {
            // Whatever the paging base passes in goes straight to the use case, so page handling
            // stays in BasePagingViewModel.
            getNotificationsUseCase.getNotifications(it)
        }
    }

    fun markNotificationAsRead(notificationId: Int) {
        // Both this line and the finally block emit Loading(false); the finally block runs whether
        // the call succeeds or throws.
        loading.value = Event(Result.Loading(false))
        viewModelScope.launch {
            try {
                // The success callback is empty, so a successful read changes no state here.
                handleResult(markNotificationAsReadUseCase.markNotificationAsRead(notificationId)) {
                }
            } catch (e: Throwable) {
                // Any failure, including one thrown from handleResult, goes to the base error
                // handler and is also logged.
                handelError(e)
                Timber.e(e)
            } finally {
                loading.value = Event(Result.Loading(false))
            }
        }
    }

    fun navigateToNotificationDestination(notification: Notification) {
        // Only types 1, 2, 5 and 6 navigate; any other value posts nothing.
        when (notification.notificationType) {
            // booking
            1 -> {
                nextScreen.postValue(
                    Event(
                        bookingNavigationDestination.bookingDetailsDestination(
                            notification.notificationTypeId ?: -1, null, null
                        )
                    )
                )
            }
            // offer
            2 -> {
                nextScreen.postValue(
                    Event(
                        servicesNavigationDestination.OpenOfferDetails(
                            notification.notificationTypeId.toString()
                        )
                    )
                )
            }
            // review
            5 -> {
                nextScreen.postValue(
                    Event(
                        servicesNavigationDestination.OpenReviewDetails(
                            notification.notificationTypeId.toString(), false)
                    )
                )
            }
            // chairs
            6 -> {
                nextScreen.postValue(
                    Event(
                        accountNavigationDestination.manageChairsDestination()
                    )
                )
            }
        }
    }
}
