package co.garrarex.serviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases.ChangeLanguageUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases.GetLanguageUseCase
import co.garrarex.serviceprovider.features.home.changeLanguage.ChangeLanguageViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.experimental.builder.create

object FeaturesKoinModules {

    /**
     * All feature definitions live in one module, so loading this list registers them together.
     */
    val modules: List<Module> = listOf(
        module {
            // A factory builds a fresh use case for every injection, taking its one constructor
            // argument from the graph.
            factory {
                ChangeLanguageUseCase(
                    get()
                )
            }
            factory {
                GetLanguageUseCase(
                    get()
                )
            }
            // Constructor arguments are resolved reflectively from the scope
            viewModel {
                create<ChangeLanguageViewModel>()
            }
        }
    )
}
