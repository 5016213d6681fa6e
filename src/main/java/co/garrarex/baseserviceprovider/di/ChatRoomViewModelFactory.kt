/*
 * Creates ChatRoomViewModel for Koin by reflection, so its constructor arguments come from the
 * scope without being listed in the module.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.features.chat.ui.chatRoom.ChatRoomViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

object ChatRoomViewModelFactory : (Scope, DefinitionParameters) -> ChatRoomViewModel{
    // Builds the view model through its first constructor, resolving each parameter from the scope
    override fun invoke(scope : Scope, definitionParameters : DefinitionParameters) : ChatRoomViewModel{
        // Each parameter type of this constructor must be resolvable from the scope, or creating
        // the view model fails.
        val constructor = ChatRoomViewModel::class.getFirstJavaConstructor()
        return constructor.newInstance(*getArguments(constructor, scope)) as ChatRoomViewModel
    }
}
