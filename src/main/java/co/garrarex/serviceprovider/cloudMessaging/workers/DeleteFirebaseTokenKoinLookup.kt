/*
 * Resolves the notifications repository from Koin's root scope on first access, then returns that
 * cached instance.
 */
package co.garrarex.serviceprovider.cloudMessaging.workers

import co.garrarex.serviceprovider.common.data.repositories.INotificationsRepository
import org.koin.core.KoinComponent

internal class DeleteFirebaseTokenKoinLookup : KoinComponent {
    val value by lazy { getKoin().rootScope.get<INotificationsRepository>() }
}
