package co.garrarex.baseserviceprovider.features.booking.newBooking.viewModel

import co.garrarex.baseserviceprovider.common.ServiceProviderNavigationDestination

import org.koin.core.KoinComponent

internal class NavigationDestinationValueHolder : KoinComponent {
    // The root scope is taken on construction; the destination is resolved on first access.
    private val lazyValue: Lazy<Any?> = getKoin().rootScope.let { rootScope ->
        lazy { rootScope.get<ServiceProviderNavigationDestination.AccountNavigationDestination>(qualifier = null, parameters = null) }
    }

    /**
     * Typed as Any? although it resolves an AccountNavigationDestination, so callers must cast it
     * to use it.
     */
    val value: Any? by lazyValue
}
