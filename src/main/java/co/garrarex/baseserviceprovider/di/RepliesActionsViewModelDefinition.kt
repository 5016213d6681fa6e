/*
 * Builds a RepliesActionsViewModel reflectively for Koin: it takes the class's first Java
 * constructor, resolves an argument for each of its parameters from the scope, and instantiates
 * the class with them.
 */
package co.garrarex.baseserviceprovider.di

import androidx.lifecycle.ViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.reviews.detailsReviews.savedReplies.RepliesActionsViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

internal object RepliesActionsViewModelDefinition : Function2<Scope, DefinitionParameters, ViewModel> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
		// If the class declares several constructors, only the first one reflection reports is
		// used.
		val constructor = RepliesActionsViewModel::class.getFirstJavaConstructor()
		// Each constructor parameter is resolved from the scope, so every one needs a binding
		// there; the DefinitionParameters are not consulted.
		val arguments = getArguments(constructor, scope)
		return constructor
			.newInstance(*arguments) as RepliesActionsViewModel
	}
}
