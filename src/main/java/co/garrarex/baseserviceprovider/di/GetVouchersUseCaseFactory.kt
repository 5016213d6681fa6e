/*
 * Koin factory function that creates GetVouchersUseCase, pulling its vouchers repository
 * dependency from the scope passed to invoke.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.data.IVouchersRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.useCases.GetVouchersUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetVouchersUseCaseFactory : Function2<Scope, DefinitionParameters, GetVouchersUseCase> {
  public override fun invoke(_scope: Scope, _params: DefinitionParameters): GetVouchersUseCase {
    // Koin resolves this by type and throws if the repository interface has no definition in
    // scope.
    val repository: IVouchersRepository = _scope.get(IVouchersRepository::class, null, null)
    return GetVouchersUseCase(repository)
  }
}
