/*
 * Creates ChatUsersViewModel for Koin by reflection, so the module need not list its constructor
 * arguments one by one.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.features.chat.ui.chatUsers.ChatUsersViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

object ChatUsersViewModelFactory : (Scope, DefinitionParameters) -> ChatUsersViewModel{
    // Builds the view model through its first constructor, resolving each parameter from the scope
    override fun invoke(scope : Scope, definitionParameters : DefinitionParameters) : ChatUsersViewModel{
        // Every parameter type of this constructor has to be registered in the scope, otherwise
        // resolution fails at creation.
        val constructor = ChatUsersViewModel::class.getFirstJavaConstructor()
        return constructor.newInstance(*getArguments(constructor, scope)) as ChatUsersViewModel
    }
}
