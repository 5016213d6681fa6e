/*
 * Use case invoked with a voucher id. It awaits the repository's getProviderCustomers and passes
 * back whatever that call returns.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.useCases

import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.data.IVouchersRepository

import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class GetProviderCustomersUseCase(repository: IVouchersRepository) :
    BaseUseCase<IVouchersRepository>(repository) {

    suspend operator fun invoke(voucherId: Int) = repository.getProviderCustomers(voucherId)
}
