/*
 * Builds an UpdateChairsInfoUseCase for Koin from the IChairManagementRepository resolved in the
 * requesting scope.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.features.account.chairs.usecase.UpdateChairsInfoUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.IChairManagementRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateChairsInfoUseCaseDefinition : Function2<Scope, DefinitionParameters, UpdateChairsInfoUseCase> {
 /**
  * The use case gets the repository through the interface, and if nothing is bound to
  * IChairManagementRepository, get throws when this definition runs.
  */
 override fun invoke(scope: Scope, it: DefinitionParameters): UpdateChairsInfoUseCase =
        UpdateChairsInfoUseCase(
            scope.get<IChairManagementRepository>(),
        )
}
