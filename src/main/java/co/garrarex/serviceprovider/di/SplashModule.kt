package co.garrarex.serviceprovider.di

import co.garrarex.serviceprovider.features.splash.SplashViewModel
import org.koin.core.module.Module

internal object SplashModule : (Module) -> Unit {
    override fun invoke(p1: Module) {

        p1.apply {

            // A factory, so every request builds a new SplashViewModel.
            factory<SplashViewModel> {
                SplashViewModel(
                    get()
                )
            }
        }

    }


}
