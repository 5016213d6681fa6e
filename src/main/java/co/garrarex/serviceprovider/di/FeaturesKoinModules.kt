/*
 * Gathers the Koin modules for the app's features into one list. It takes the module lists from
 * the authentication and base service-provider sets and wraps each local definition block in a
 * module of its own. Each block is a lambda with a Module receiver that declares view models,
 * factories and singletons. Their dependencies are resolved by type with get(), so they rely on
 * other modules in the same list to declare those types.
 */
package co.garrarex.serviceprovider.di

import co.garrarex.baseserviceprovider.di.chatModule
import co.garrarex.baseserviceprovider.di.ServiceProviderFeaturesKoinModules
import co.garrarex.baseserviceprovider.modules.account.account.useCases.LogoutUseCase
import co.garrarex.serviceprovider.authentication.di.AuthenticationKoinModule
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases.ChangeLanguageUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases.GetLanguageUseCase
import co.garrarex.serviceprovider.cloudMessaging.useCases.IsFirebaseTokenSavedUseCase
import co.garrarex.serviceprovider.cloudMessaging.useCases.RegisterDeviceFirebaseTokenUseCase
import co.garrarex.serviceprovider.cloudMessaging.useCases.UnRegisterDeviceFirebaseTokenUseCase
import co.garrarex.serviceprovider.common.data.repositories.INotificationsRepository
import co.garrarex.serviceprovider.common.data.repositories.NotificationsRepository
import co.garrarex.serviceprovider.features.home.changeLanguage.ChangeLanguageViewModel
import co.garrarex.serviceprovider.features.home.logout.LogoutViewModel
import co.garrarex.serviceprovider.features.home.notifications.useCases.GetNotificationsUseCase
import co.garrarex.serviceprovider.features.home.notifications.useCases.MarkNotificationAsReadUseCase
import co.garrarex.serviceprovider.features.home.notifications.viewModel.NotificationsViewModel
import co.garrarex.serviceprovider.features.main.MainActivityViewModl
import org.koin.androidx.experimental.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object FeaturesKoinModules{
    
    /**
     * Computed on every read, so each access builds a new list and new Module instances. Callers
     * should read it once and hand that result to Koin at startup.
     */
    val modules:ArrayList<Module>
        get() {
            val featuresModules = arrayListOf<Module>()
            // The authentication modules go first, the local modules next, and the base
            // service-provider modules last, in the order they are added here.
            featuresModules.addAll(AuthenticationKoinModule.getAuthKoinModule())
            // The two false arguments are createdAtStart and override. Definitions are created
            // when first requested rather than at startup, and a module is not allowed to replace
            // a type already defined by another module.
            featuresModules.add(module(false, false, coreDefinitions))
            featuresModules.add(module(false, false, splashDefinitions))
            featuresModules.add(module(false, false, homeDefinitions))
            featuresModules.add(module(false, false, notificationsDefinitions))
            featuresModules.add(module(false, false, cloudMessagingDefinitions))
            featuresModules.add(module(false, false, logoutDefinitions))
            featuresModules.add(module(false, false, languageDefinitions))
            featuresModules.add(module(false, false, chatDefinitions))
            // The whole list returned by getModules is appended after the local modules.
            featuresModules.addAll(ServiceProviderFeaturesKoinModules.getModules())
            return featuresModules
        }
    
    
    /**
     * CoreModule already has the Module receiver lambda type, so it is stored unchanged and
     * wrapped by the getter just like the inline blocks below.
     */
    private val coreDefinitions: Module.() -> Unit = CoreModule
    
    private val splashDefinitions: Module.() -> Unit = SplashModule
    
    private val homeDefinitions: Module.() -> Unit = HomeModule
    
    /**
     * Notifications.
     */
    private val notificationsDefinitions: Module.() -> Unit = {
        viewModel<NotificationsViewModel>()
        viewModel<MainActivityViewModl>()

        factory { GetNotificationsUseCase(get()) }
        factory { MarkNotificationAsReadUseCase(get()) }

        single<INotificationsRepository> { NotificationsRepository(get(), get()) }
    }
    
    /**
     * Cloud messaging.
     */
    private val cloudMessagingDefinitions: Module.() -> Unit = {
        // use-cases
        factory { RegisterDeviceFirebaseTokenUseCase(get()) }
        factory { UnRegisterDeviceFirebaseTokenUseCase(get()) }
        factory { IsFirebaseTokenSavedUseCase(get()) }
    }
    
    /**
     * Sign-out.
     */
    private val logoutDefinitions: Module.() -> Unit = {
        factory { LogoutUseCase(get()) }
        viewModel<LogoutViewModel>()
    }
    
    /**
     * Language: a factory builds a fresh use case for every injection, taking its one constructor
     * argument from the graph.
     */
    private val languageDefinitions: Module.() -> Unit = {
        factory {
            // Each injection gets its own use case from a factory. By contrast, the notifications
            // repository declared with single is one instance shared by every use case that asks
            // for it.
            ChangeLanguageUseCase(
                get()
            )
        }
        factory {
            GetLanguageUseCase(
                get()
            )
        }
        // Constructor arguments are resolved from the scope
        viewModel {
            // Both arguments are resolved by type only when the view model is created. If either
            // type is missing from every module in the list, the failure shows up at that moment
            // rather than at startup.
            ChangeLanguageViewModel(get(), get())
        }
    }
    
    /**
     * Chat: its definitions stand in the feature module's chatModule.
     */
    private val chatDefinitions: Module.() -> Unit = {}
    
}
