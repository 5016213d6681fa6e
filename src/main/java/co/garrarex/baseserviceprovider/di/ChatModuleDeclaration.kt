/*
 * Declares the chat dependencies for the chat module. It provides one shared repository, two view
 * models built by reflective factory objects, and two use cases made fresh on each request.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.features.chat.data.repository.ChatRepository
import co.garrarex.serviceprovider.baseserviceprovider.features.chat.data.repository.IChatRepository
import co.garrarex.serviceprovider.baseserviceprovider.features.chat.usecase.GetFirebaseUidUseCase
import co.garrarex.serviceprovider.baseserviceprovider.features.chat.usecase.GetServiceProviderIdUseCase

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ModuleDeclaration

internal val ChatModuleDeclaration: ModuleDeclaration = {
    single<IChatRepository> {
        // Declared with single, so every consumer of IChatRepository in the container shares this
        // one instance.
        ChatRepository(
            get(),
            get()
        )
    }

    viewModel(definition = ChatUsersViewModelFactory)

    viewModel(definition = ChatRoomViewModelFactory)

    factory { GetFirebaseUidUseCase(get()) }

    factory { GetServiceProviderIdUseCase(get()) }
}
