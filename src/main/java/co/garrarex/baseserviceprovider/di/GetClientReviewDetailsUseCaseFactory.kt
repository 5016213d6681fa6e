/*
 * Builds a new GetClientReviewDetailsUseCase on each call, passing in the IReviewsRepository that
 * the given Koin scope returns. The lookup throws when no definition for that interface is loaded.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.data.IReviewsRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.useCaese.GetClientReviewDetailsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetClientReviewDetailsUseCaseFactory : Function2<Scope, DefinitionParameters, GetClientReviewDetailsUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetClientReviewDetailsUseCase =
        GetClientReviewDetailsUseCase(scope.get<IReviewsRepository>())
}
