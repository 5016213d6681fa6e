/*
 * Resolves the BookingNavigationDestination from Koin's root scope, deferring the lookup until
 * value is first read and caching it.
 */
package co.garrarex.baseserviceprovider.features.booking.reservations.viewModel

import co.garrarex.baseserviceprovider.common.BookingNavigationDestination

import org.koin.core.KoinComponent

internal class BookingNavigationDestinationLookup : KoinComponent {

    private val rootScope = getKoin().rootScope
    val value: BookingNavigationDestination by lazy {
        rootScope.get<BookingNavigationDestination>()
    }
}
