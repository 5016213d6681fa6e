/*
 * Supplies GetProviderCustomersUseCase to Koin: invoke reads the vouchers repository from the
 * scope and builds a fresh use case around it each time it runs.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.data.IVouchersRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.useCases.GetProviderCustomersUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetProviderCustomersUseCaseFactory : Function2<Scope, DefinitionParameters, GetProviderCustomersUseCase> {
  public override fun invoke(_scope: Scope, _params: DefinitionParameters): GetProviderCustomersUseCase {
    // With no qualifier and no parameters, the default repository binding for this scope is the
    // one returned.
    val repository: IVouchersRepository = _scope.get(IVouchersRepository::class, null, null)
    return GetProviderCustomersUseCase(repository)
  }
}
