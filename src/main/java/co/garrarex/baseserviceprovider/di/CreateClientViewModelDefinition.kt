/*
 * Produces CreateClientViewModel reflectively: picks the first constructor reflection reports,
 * fills its parameters with instances resolved from the Koin scope, and invokes it.
 */
package co.garrarex.baseserviceprovider.di

import androidx.lifecycle.ViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.clients.createClient.CreateClientViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

object CreateClientViewModelDefinition : (Scope, DefinitionParameters) -> ViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        CreateClientViewModel::class.getFirstJavaConstructor().run {
            // The arguments come out in constructor parameter order; a parameter type with no
            // registered definition stops resolution here.
            val args = getArguments(this, scope)
            // The spread passes the resolved array as positional arguments; the cast narrows the
            // Any result.
            newInstance(*args) as CreateClientViewModel
        }
}
