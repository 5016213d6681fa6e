/*
 * Creates ListHistoryViewModel by reflection: it takes the class's first Java constructor, asks
 * Koin's experimental builder to resolve each constructor argument from the scope, then calls that
 * constructor.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.features.refer.ListHistoryViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

object ListHistoryViewModelDefinition : Function2<Scope, DefinitionParameters, ListHistoryViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ListHistoryViewModel {
        val constructor = ListHistoryViewModel::class.getFirstJavaConstructor()
        val arguments = getArguments(constructor, scope)
        // The spread passes the resolved arguments in constructor order; the definition parameters
        // are never used, so values supplied at injection time do not reach the view model.
        return constructor.newInstance(*arguments) as ListHistoryViewModel
    }
}
