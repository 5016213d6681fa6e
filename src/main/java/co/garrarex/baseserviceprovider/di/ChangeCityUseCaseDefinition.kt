/*
 * Koin definition that creates a ChangeCityUseCase around the city repository bound in the
 * invoking scope.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.modules.account.ICityRepository
import co.garrarex.baseserviceprovider.modules.account.city.useCase.ChangeCityUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// ChangeCityUseCase
internal object ChangeCityUseCaseDefinition : Function2<Scope, DefinitionParameters, ChangeCityUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ChangeCityUseCase {

        // The lookup is by the ICityRepository interface, so the use case gets whichever
        // implementation the scope binds to it.
        val repository = scope.get<ICityRepository>()
        return ChangeCityUseCase(repository)
    }
}
