/*
 * Koin definition that constructs a SendReviewTextUseCase with the IReviewsRepository bound in the
 * resolving scope; the definition parameters are not used.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.data.IReviewsRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.useCaese.SendReviewTextUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SendReviewTextUseCaseDefinition : Function2<Scope, DefinitionParameters, SendReviewTextUseCase> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters): SendReviewTextUseCase {
		// Resolution fails here when no IReviewsRepository binding exists in the scope.
		return SendReviewTextUseCase(
			scope.get<IReviewsRepository>()
		)
	}
}
