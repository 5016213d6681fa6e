/*
 * Creates SendVouchersUseCase for Koin by fetching the vouchers repository from the scope and
 * passing it to a new use case on each call.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.data.IVouchersRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.useCases.SendVouchersUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SendVouchersUseCaseFactory : Function2<Scope, DefinitionParameters, SendVouchersUseCase> {
  public override fun invoke(_scope: Scope, _params: DefinitionParameters): SendVouchersUseCase {
    // Uses the unnamed binding of the repository interface; Koin throws if none is registered.
    val repository: IVouchersRepository = _scope.get(IVouchersRepository::class, null, null)
    return SendVouchersUseCase(repository)
  }
}
