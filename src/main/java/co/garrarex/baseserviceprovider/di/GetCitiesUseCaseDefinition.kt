/*
 * Supplies Koin with a GetCitiesUseCase over the scope's city repository.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.account.ICityRepository
import co.garrarex.baseserviceprovider.modules.account.city.useCase.GetCitiesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// GetCitiesUseCase
internal object GetCitiesUseCaseDefinition : Function2<Scope, DefinitionParameters, GetCitiesUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetCitiesUseCase {

        // This is the same ICityRepository lookup the change-city definition makes, so both city
        // use cases work against one bound implementation.
        val repository = scope.get<ICityRepository>()
        return GetCitiesUseCase(repository)
    }
}
