/*
 * Koin definition that builds a GetReviewDetailsUseCase from the IReviewsRepository bound in the
 * resolving scope; the definition parameters it receives are never read.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.data.IReviewsRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.useCaese.GetReviewDetailsUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetReviewDetailsUseCaseDefinition : Function2<Scope, DefinitionParameters, GetReviewDetailsUseCase> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters): GetReviewDetailsUseCase {
		// Resolution fails here if no IReviewsRepository is bound in the scope.
		return GetReviewDetailsUseCase(
			scope.get<IReviewsRepository>()
		)
	}
}
