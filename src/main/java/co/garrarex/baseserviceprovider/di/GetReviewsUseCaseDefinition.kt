/*
 * Koin definition that creates a GetReviewsUseCase whose only dependency, an IReviewsRepository,
 * is resolved from the scope on each invocation; the definition parameters go unused.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.data.IReviewsRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.useCaese.GetReviewsUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetReviewsUseCaseDefinition : Function2<Scope, DefinitionParameters, GetReviewsUseCase> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters): GetReviewsUseCase {
		// The repository is requested by interface, so the binding registered for that type
		// decides which implementation is injected.
		return GetReviewsUseCase(
			scope.get<IReviewsRepository>()
		)
	}
}
