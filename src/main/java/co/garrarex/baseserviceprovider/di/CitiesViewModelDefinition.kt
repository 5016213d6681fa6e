/*
 * Builds a CitiesViewModel for Koin from two city use cases, each obtained through its own
 * registered definition, which in turn resolves the city repository.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.features.account.accountSettings.city.CitiesViewModel
import co.garrarex.baseserviceprovider.modules.account.city.useCase.ChangeCityUseCase
import co.garrarex.baseserviceprovider.modules.account.city.useCase.GetCitiesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// CitiesViewModel
internal object CitiesViewModelDefinition : Function2<Scope, DefinitionParameters, CitiesViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CitiesViewModel {

        // The listing use case is resolved and passed first and the change use case second,
        // matching the view model constructor's parameter order.
        val getCitiesUseCase = scope.get<GetCitiesUseCase>()
        val changeCityUseCase = scope.get<ChangeCityUseCase>()

        return CitiesViewModel(getCitiesUseCase, changeCityUseCase)
    }
}
