/*
 * Binds the base library's home navigation destination types to this app's
 * NavigationDestination.Main.Home values and registers HomeViewModel. As a result, library code
 * that requests a destination interface gets this app's screens without knowing the app's own
 * navigation types.
 */
package co.garrarex.serviceprovider.di

import co.garrarex.baseserviceprovider.common.BookingNavigationDestination
import co.garrarex.baseserviceprovider.common.ServiceProviderNavigationDestination
import co.garrarex.serviceprovider.common.NavigationDestination
import co.garrarex.serviceprovider.features.home.maincontainer.HomeViewModel
import org.koin.androidx.experimental.dsl.viewModel
import org.koin.core.module.Module

internal object HomeModule : (Module) -> Unit {
    override fun invoke(module: Module) {

        module.apply {

            // Lookup goes by the requested type alone. Code asking for
            // ServicesNavigationDestination therefore receives Home.Service.
            single<ServiceProviderNavigationDestination.ServicesNavigationDestination> { NavigationDestination.Main.Home.Service }
            single<ServiceProviderNavigationDestination.OffersNavigationDestination> { NavigationDestination.Main.Home.Offers }
            single<ServiceProviderNavigationDestination.AccountNavigationDestination> { NavigationDestination.Main.Home.Account }
            single<BookingNavigationDestination> { NavigationDestination.Main.Home.Booking }

            // built through the first Java constructor, with its arguments resolved from the scope
            viewModel<HomeViewModel>()

        }
    }
}
