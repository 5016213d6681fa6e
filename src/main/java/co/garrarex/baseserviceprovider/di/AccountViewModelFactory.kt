/*
 * Koin definition function that produces an AccountViewModel for a scope request, returning it
 * typed only as ViewModel.
 */
package co.garrarex.baseserviceprovider.di

import androidx.lifecycle.ViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.account.AccountViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

internal object AccountViewModelFactory : Function2<Scope, DefinitionParameters, ViewModel> {
override fun invoke(scope: Scope, it: DefinitionParameters): ViewModel {
        // Builds the view model through its first constructor, resolving each argument from the scope
        val constructor = AccountViewModel::class.getFirstJavaConstructor()
        val arguments = getArguments(constructor, scope)
        // The spread passes the resolved objects in constructor-parameter order, and the cast
        // always holds because the constructor comes from AccountViewModel itself; an exception
        // thrown inside the constructor surfaces wrapped by newInstance.
        return constructor.newInstance(*arguments) as AccountViewModel
    }
}
