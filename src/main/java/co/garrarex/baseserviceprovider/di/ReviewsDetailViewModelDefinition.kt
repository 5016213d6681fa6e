package co.garrarex.baseserviceprovider.di

import androidx.lifecycle.ViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.reviews.detailsReviews.ReviewsDetailViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

/**
 * Builds a ReviewsDetailViewModel reflectively for Koin by picking its first Java constructor,
 * resolving each parameter from the scope and calling that constructor with the results.
 */
internal object ReviewsDetailViewModelDefinition : Function2<Scope, DefinitionParameters, ViewModel> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
		// With more than one constructor, only the first returned by reflection is used.
		val constructor = ReviewsDetailViewModel::class.getFirstJavaConstructor()
		// Every constructor parameter must be resolvable from the scope; the passed
		// DefinitionParameters play no part.
		val arguments = getArguments(constructor, scope)
		return constructor
			.newInstance(*arguments) as ReviewsDetailViewModel
	}
}
