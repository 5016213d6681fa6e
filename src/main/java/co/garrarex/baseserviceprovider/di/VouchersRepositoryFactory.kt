/*
 * Assembles the concrete VouchersRepository that Koin registers, resolving a local and a remote
 * data source from the scope and passing them to its constructor.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.common.data.local.IBaseServiceProviderLocalDataSource
import co.garrarex.baseserviceprovider.common.data.remote.IBaseServiceProviderRemoteDataSource
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.data.VouchersRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object VouchersRepositoryFactory : Function2<Scope, DefinitionParameters, VouchersRepository> {
  public override fun invoke(_scope: Scope, _params: DefinitionParameters): VouchersRepository {
    // Both sources are resolved by interface type with no qualifier, so the scope must hold
    // unnamed definitions for each, or Koin throws before the repository is built.
    val localDataSource: IBaseServiceProviderLocalDataSource =
      _scope.get(IBaseServiceProviderLocalDataSource::class, null, null)
    val remoteDataSource: IBaseServiceProviderRemoteDataSource =
      _scope.get(IBaseServiceProviderRemoteDataSource::class, null, null)
    // The local source goes first and the remote second, matching the order the constructor takes
    // them.
    return VouchersRepository(localDataSource, remoteDataSource)
  }
}
