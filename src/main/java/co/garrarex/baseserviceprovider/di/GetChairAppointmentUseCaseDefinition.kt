/*
 * Builds a GetChairAppointmentUseCase for Koin, injecting the chair management repository that the
 * requesting scope resolves.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.features.account.chairs.usecase.GetChairAppointmentUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.IChairManagementRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetChairAppointmentUseCaseDefinition : Function2<Scope, DefinitionParameters, GetChairAppointmentUseCase> {
 /**
  * The repository is requested as IChairManagementRepository rather than the concrete class, so
  * resolution succeeds only when some definition is bound to that interface type.
  */
 override fun invoke(scope: Scope, it: DefinitionParameters): GetChairAppointmentUseCase =
        GetChairAppointmentUseCase(
            scope.get<IChairManagementRepository>(),
        )
}
