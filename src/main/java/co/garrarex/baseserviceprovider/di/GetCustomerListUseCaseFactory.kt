/*
 * Builds a GetCustomerListUseCase for Koin by resolving the vouchers repository from the scope and
 * handing it to a new use case instance.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.data.IVouchersRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.useCases.GetCustomerListUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetCustomerListUseCaseFactory : Function2<Scope, DefinitionParameters, GetCustomerListUseCase> {
  public override fun invoke(_scope: Scope, _params: DefinitionParameters): GetCustomerListUseCase {
    // The lookup goes by interface type only; a missing definition makes Koin throw instead of
    // returning null.
    val repository: IVouchersRepository = _scope.get(IVouchersRepository::class, null, null)
    return GetCustomerListUseCase(repository)
  }
}
