/*
 * Koin definition that produces a GetReviewsVouchersUseCase wired to the IReviewsRepository found
 * in the calling scope, without reading any definition parameters.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.data.IReviewsRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.useCaese.GetReviewsVouchersUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetReviewsVouchersUseCaseDefinition :
	Function2<Scope, DefinitionParameters, GetReviewsVouchersUseCase> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters): GetReviewsVouchersUseCase {
		// Each call to invoke constructs a new use case; whether the instance is shared depends on
		// how this definition is registered.
		return GetReviewsVouchersUseCase(
			scope.get<IReviewsRepository>()
		)
	}
}
