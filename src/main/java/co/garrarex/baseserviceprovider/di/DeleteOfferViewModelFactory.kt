/*
 * Supplies Koin with a function that creates DeleteOfferViewModel by reflection, so every
 * constructor dependency is taken from the scope the definition is resolved in.
 */
package co.garrarex.baseserviceprovider.di

import androidx.lifecycle.ViewModel
import co.garrarex.baseserviceprovider.features.offer.deleteoffer.DeleteOfferViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

internal object DeleteOfferViewModelFactory : (Scope, DefinitionParameters) -> ViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): ViewModel {
        // Builds the view model through its first constructor, resolving the arguments from the scope
        val constructor = DeleteOfferViewModel::class.getFirstJavaConstructor()
        // Arguments come back in the constructor's parameter order; if any parameter type has no
        // definition in the scope, resolution throws before newInstance runs.
        val arguments = getArguments(constructor, scope)
        return constructor.newInstance(*arguments) as DeleteOfferViewModel
    }
}
