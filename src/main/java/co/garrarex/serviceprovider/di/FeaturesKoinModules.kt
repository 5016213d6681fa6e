package co.garrarex.serviceprovider.di

import co.garrarex.serviceprovider.cloudMessaging.useCases.IsFirebaseTokenSavedUseCase
import co.garrarex.serviceprovider.cloudMessaging.useCases.RegisterDeviceFirebaseTokenUseCase
import co.garrarex.serviceprovider.cloudMessaging.useCases.UnRegisterDeviceFirebaseTokenUseCase
import co.garrarex.serviceprovider.common.data.repositories.INotificationsRepository
import co.garrarex.serviceprovider.common.data.repositories.NotificationsRepository
import co.garrarex.serviceprovider.features.home.notifications.useCases.GetNotificationsUseCase
import co.garrarex.serviceprovider.features.home.notifications.useCases.MarkNotificationAsReadUseCase
import co.garrarex.serviceprovider.features.home.notifications.viewModel.NotificationsViewModel
import co.garrarex.serviceprovider.features.main.MainActivityViewModl
import org.koin.androidx.experimental.dsl.viewModel
import org.koin.dsl.module

val notificationsModule = module {
    // The experimental DSL builds these through their constructors, so each constructor parameter
    // must be declared in a loaded module.
    viewModel<NotificationsViewModel>()
    viewModel<MainActivityViewModl>()

    factory { GetNotificationsUseCase(get()) }
    factory { MarkNotificationAsReadUseCase(get()) }

    // Bound only under the interface type, so consumers must request INotificationsRepository; one
    // instance is shared.
    single<INotificationsRepository> { NotificationsRepository(get(), get()) }
}
val cloudMessagingModule = module {
    // use-cases
    factory { RegisterDeviceFirebaseTokenUseCase(get()) }
    factory { UnRegisterDeviceFirebaseTokenUseCase(get()) }
    factory { IsFirebaseTokenSavedUseCase(get()) }
}
