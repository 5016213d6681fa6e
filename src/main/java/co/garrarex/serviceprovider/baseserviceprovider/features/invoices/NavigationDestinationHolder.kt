/*
 * Fetches the account navigation destination from the Koin root scope on first access to value, so
 * classes built outside injection can use it.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.invoices

import co.garrarex.baseserviceprovider.common.ServiceProviderNavigationDestination

import org.koin.core.KoinComponent

class NavigationDestinationHolder : KoinComponent {
    private val rootScope = getKoin().rootScope

    val value: ServiceProviderNavigationDestination.AccountNavigationDestination by lazy {
        rootScope.get<ServiceProviderNavigationDestination.AccountNavigationDestination>()
    }
}
