/*
 * Registers SplashViewModel as a factory, so each request builds a new instance, with its one
 * argument resolved by type.
 */
package co.garrarex.serviceprovider.di

import co.garrarex.serviceprovider.features.splash.SplashViewModel
import org.koin.core.module.Module

internal object SplashModule : (Module) -> Unit {
    override fun invoke(module: Module) {

        module.apply {

            factory<SplashViewModel> {
                SplashViewModel(
                    get()
                )
            }
        }

    }


}
