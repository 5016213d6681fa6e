/*
 * Koin definition object that wraps the scope's IReviewsRepository in a new
 * GetClientReviewsUseCase each time it is invoked. It can be passed wherever a definition lambda
 * is expected.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.useCases.GetClientReviewsUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.data.IReviewsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetClientReviewsUseCaseFactory : Function2<Scope, DefinitionParameters, GetClientReviewsUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetClientReviewsUseCase =
        GetClientReviewsUseCase(scope.get<IReviewsRepository>())
}
