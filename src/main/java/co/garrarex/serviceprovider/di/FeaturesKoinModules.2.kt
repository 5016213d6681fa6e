package co.garrarex.serviceprovider.di

import co.garrarex.baseserviceprovider.modules.account.account.useCases.LogoutUseCase
import co.garrarex.serviceprovider.baseserviceprovider.features.chat.data.repository.ChatRepository
import co.garrarex.serviceprovider.baseserviceprovider.features.chat.data.repository.IChatRepository
import co.garrarex.serviceprovider.baseserviceprovider.features.chat.ui.chatRoom.ChatRoomViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.chat.ui.chatUsers.ChatUsersViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.chat.usecase.GetFirebaseUidUseCase
import co.garrarex.serviceprovider.baseserviceprovider.features.chat.usecase.GetServiceProviderIdUseCase
import co.garrarex.serviceprovider.features.home.logout.LogoutViewModel
import org.koin.androidx.experimental.dsl.viewModel
import org.koin.dsl.module

val chatModule = module {
    // One instance per Koin container, shared by both chat view models, registered only under
    // IChatRepository, so asking for ChatRepository directly does not resolve.
    single<IChatRepository> {
        ChatRepository(get(), get())
    }

    // The experimental viewModel<T>() resolves every constructor parameter from loaded modules.
    viewModel<ChatUsersViewModel>()
    viewModel<ChatRoomViewModel>()

    // factory builds a new use case on each injection.
    factory { GetFirebaseUidUseCase(get()) }
    factory { GetServiceProviderIdUseCase(get()) }
}

val logoutModule = module {
    factory { LogoutUseCase(get()) }
    viewModel<LogoutViewModel>()
}
