/*
 * Koin definition that builds a SendReviewVoucherUseCase on top of the IReviewsRepository resolved
 * from the scope, ignoring the definition parameters.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.data.IReviewsRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.useCaese.SendReviewVoucherUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SendReviewVoucherUseCaseDefinition : Function2<Scope, DefinitionParameters, SendReviewVoucherUseCase> {
	override fun invoke(scope: Scope, parameters: DefinitionParameters): SendReviewVoucherUseCase {
		// The repository is requested by interface type, so the binding registered for
		// IReviewsRepository decides which implementation this use case receives.
		return SendReviewVoucherUseCase(
			scope.get<IReviewsRepository>()
		)
	}
}
