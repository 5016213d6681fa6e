/*
 * Creates ListClientsViewModel without naming its dependencies: the first Java constructor is
 * read, its parameter types are resolved from the Koin scope, and it is invoked.
 */
package co.garrarex.baseserviceprovider.di

import androidx.lifecycle.ViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.clients.clientsList.ListClientsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

object ListClientsViewModelDefinition : (Scope, DefinitionParameters) -> ViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        ListClientsViewModel::class.getFirstJavaConstructor().run {
            // If the class gains or reorders constructors, the one reflection lists first is used,
            // so its parameters decide what gets resolved.
            val args = getArguments(this, scope)
            // The cast narrows the Any from newInstance.
            newInstance(*args) as ListClientsViewModel
        }
}
