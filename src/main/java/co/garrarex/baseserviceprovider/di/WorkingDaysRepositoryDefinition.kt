/*
 * Builds a WorkingDaysRepository for Koin from the shared local and remote base service provider
 * data sources, both resolved from the requesting scope.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.common.data.local.IBaseServiceProviderLocalDataSource
import co.garrarex.baseserviceprovider.common.data.remote.IBaseServiceProviderRemoteDataSource
import co.garrarex.baseserviceprovider.modules.account.WorkingDaysRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object WorkingDaysRepositoryDefinition : Function2<Scope, DefinitionParameters, WorkingDaysRepository> {
 /**
  * Arguments are positional, with the local source first and then the remote source, as in the
  * chair repository definition; the result is typed as the concrete class while the use cases ask
  * for IWorkingDaysRepository.
  */
 override fun invoke(scope: Scope, it: DefinitionParameters): WorkingDaysRepository =
        WorkingDaysRepository(
            scope.get<IBaseServiceProviderLocalDataSource>(),
            scope.get<IBaseServiceProviderRemoteDataSource>(),
        )
}
