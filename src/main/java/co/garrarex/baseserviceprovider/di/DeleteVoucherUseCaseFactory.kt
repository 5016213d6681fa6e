/*
 * Creates a DeleteVoucherUseCase whenever Koin calls invoke, fetching its one dependency, the
 * vouchers repository, from the scope it is handed.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.data.IVouchersRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.useCases.DeleteVoucherUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteVoucherUseCaseFactory : Function2<Scope, DefinitionParameters, DeleteVoucherUseCase> {
  public override fun invoke(_scope: Scope, _params: DefinitionParameters): DeleteVoucherUseCase {
    // The null qualifier selects the unnamed binding of the interface, so a named repository would
    // never be chosen here.
    val repository: IVouchersRepository = _scope.get(IVouchersRepository::class, null, null)
    return DeleteVoucherUseCase(repository)
  }
}
