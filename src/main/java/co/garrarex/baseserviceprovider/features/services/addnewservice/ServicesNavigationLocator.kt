/*
 * Resolves the services navigation destination from Koin the first time value is read, then reuses
 * it for that instance.
 */
package co.garrarex.baseserviceprovider.features.services.addnewservice

import co.garrarex.baseserviceprovider.common.ServiceProviderNavigationDestination

import org.koin.core.KoinComponent

/**
 * A [KoinComponent] which lazily resolves
 * [ServiceProviderNavigationDestination.ServicesNavigationDestination] from the Koin root scope.
 */
class ServicesNavigationLocator : KoinComponent {
    /**
     * The root scope is read at construction, so Koin must already be started.
     */
    private val rootScope = getKoin().rootScope

    val value: ServiceProviderNavigationDestination.ServicesNavigationDestination by lazy {
        rootScope.get<ServiceProviderNavigationDestination.ServicesNavigationDestination>()
    }
}
