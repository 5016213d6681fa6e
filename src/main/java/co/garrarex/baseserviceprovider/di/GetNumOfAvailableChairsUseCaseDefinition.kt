/*
 * Supplies Koin with a GetNumOfAvailableChairsUseCase backed by the IChairManagementRepository
 * resolved from the requesting scope.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.features.account.chairs.usecase.GetNumOfAvailableChairsUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.IChairManagementRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetNumOfAvailableChairsUseCaseDefinition : Function2<Scope, DefinitionParameters, GetNumOfAvailableChairsUseCase> {
 /**
  * Like the other chair use cases it asks for the interface type, so all of them receive whatever
  * that one binding provides; definition parameters go unread.
  */
 override fun invoke(scope: Scope, it: DefinitionParameters): GetNumOfAvailableChairsUseCase =
        GetNumOfAvailableChairsUseCase(
            scope.get<IChairManagementRepository>(),
        )
}
