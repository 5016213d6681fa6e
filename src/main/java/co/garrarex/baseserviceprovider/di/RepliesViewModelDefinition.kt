/*
 * Creates RepliesViewModel reflectively by calling the class's first Java constructor with
 * arguments that Koin resolves from the given scope.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.features.replies.RepliesViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

object RepliesViewModelDefinition : Function2<Scope, DefinitionParameters, RepliesViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RepliesViewModel {
        val constructor = RepliesViewModel::class.getFirstJavaConstructor()
        // getArguments looks up each constructor parameter by its type in the scope; the
        // definition parameters are not consulted.
        val arguments = getArguments(constructor, scope)
        return constructor.newInstance(*arguments) as RepliesViewModel
    }
}
