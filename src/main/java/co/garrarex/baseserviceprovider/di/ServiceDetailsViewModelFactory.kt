/*
 * Lets Koin produce the service-details view model from a scope: the constructor is found by
 * reflection and each of its parameters is filled from definitions in that scope.
 */
package co.garrarex.baseserviceprovider.di

import androidx.lifecycle.ViewModel
import co.garrarex.baseserviceprovider.features.services.servicedetails.ServiceDetailsViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

internal object ServiceDetailsViewModelFactory : Function2<Scope, DefinitionParameters, ViewModel> {
    // Builds the view model through its first constructor, resolving each argument from the scope
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        val constructor = ServiceDetailsViewModel::class.getFirstJavaConstructor()
        val arguments = getArguments(constructor, scope)
        // The cast narrows the reflective result to the concrete class before it is returned as a
        // ViewModel.
        return constructor.newInstance(*arguments) as ServiceDetailsViewModel
    }
}
