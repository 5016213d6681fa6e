/*
 * Koin definition object that, on every call, creates a SendRateUseCase around the
 * IReviewsRepository the given scope resolves by type, so it can be passed where a definition
 * lambda goes.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.data.IReviewsRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.useCaese.SendRateUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SendRateUseCaseFactory : Function2<Scope, DefinitionParameters, SendRateUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SendRateUseCase =
        SendRateUseCase(scope.get<IReviewsRepository>())
}
