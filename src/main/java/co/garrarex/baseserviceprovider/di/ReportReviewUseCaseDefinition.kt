package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.data.IReviewsRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.useCaese.ReportReviewUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ReportReviewUseCaseDefinition : Function2<Scope, DefinitionParameters, ReportReviewUseCase> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters): ReportReviewUseCase {
		// Builds the use case around the scoped IReviewsRepository; any parameters supplied when
		// requesting it have no effect.
		return ReportReviewUseCase(
			scope.get<IReviewsRepository>()
		)
	}
}
