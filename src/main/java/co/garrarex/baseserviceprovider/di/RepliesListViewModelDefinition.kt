/*
 * Builds RepliesListViewModel by reflection: the class's first Java constructor is looked up, and
 * Koin's experimental getArguments fills each of its parameters from the scope.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.features.replies.list.RepliesListViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

object RepliesListViewModelDefinition : Function2<Scope, DefinitionParameters, RepliesListViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RepliesListViewModel {
        val constructor = RepliesListViewModel::class.getFirstJavaConstructor()
        val arguments = getArguments(constructor, scope)
        // newInstance returns Any, so the result is cast back; because the definition parameters
        // are ignored, every constructor argument must be resolvable from the scope.
        return constructor.newInstance(*arguments) as RepliesListViewModel
    }
}
