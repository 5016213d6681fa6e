/*
 * Exposes a named suspend method rather than invoke. The paging source calls it with skip 0, then
 * 10, 20 and onward.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.useCases

import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.data.IVouchersRepository

import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class GetVouchersUseCase(repository: IVouchersRepository) :
    BaseUseCase<IVouchersRepository>(repository) {

    suspend fun getVouchers(skip: Int) = repository.getVouchers(skip)
}
