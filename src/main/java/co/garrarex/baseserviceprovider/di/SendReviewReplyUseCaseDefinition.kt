/*
 * Koin definition that creates a SendReviewReplyUseCase backed by the IReviewsRepository resolved
 * from the scope, leaving the definition parameters unread.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.data.IReviewsRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.useCaese.SendReviewReplyUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SendReviewReplyUseCaseDefinition : Function2<Scope, DefinitionParameters, SendReviewReplyUseCase> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters): SendReviewReplyUseCase {
		// The repository is fetched by interface, so whatever implementation is bound to
		// IReviewsRepository gets injected.
		return SendReviewReplyUseCase(
			scope.get<IReviewsRepository>()
		)
	}
}
