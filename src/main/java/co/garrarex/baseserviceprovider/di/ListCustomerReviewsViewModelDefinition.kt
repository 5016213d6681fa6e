/*
 * Builds ListCustomerReviewsViewModel through reflection, taking its first Java constructor and
 * supplying each parameter with an instance resolved by type from the Koin scope.
 */
package co.garrarex.baseserviceprovider.di

import androidx.lifecycle.ViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.clients.reviews.ListCustomerReviewsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

object ListCustomerReviewsViewModelDefinition : (Scope, DefinitionParameters) -> ViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        ListCustomerReviewsViewModel::class.getFirstJavaConstructor().run {
            // A parameter type with no matching definition in the scope makes this lookup fail
            // before the constructor runs.
            val args = getArguments(this, scope)
            // Arguments are spread in parameter order; the cast restores the concrete type from
            // Any.
            newInstance(*args) as ListCustomerReviewsViewModel
        }
}
