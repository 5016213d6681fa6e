/*
 * Koin definition function for AddVoucherUseCase: each invoke resolves the vouchers repository
 * from the scope and wraps it in a new use case.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.data.IVouchersRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.useCases.AddVoucherUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddVoucherUseCaseFactory : Function2<Scope, DefinitionParameters, AddVoucherUseCase> {
  public override fun invoke(_scope: Scope, _params: DefinitionParameters): AddVoucherUseCase {
    // Looked up by type alone, with no qualifier or parameters; Koin throws if no repository is
    // defined.
    val repository: IVouchersRepository = _scope.get(IVouchersRepository::class, null, null)
    return AddVoucherUseCase(repository)
  }
}
