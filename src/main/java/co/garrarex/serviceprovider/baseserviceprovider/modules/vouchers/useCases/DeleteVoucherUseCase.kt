/*
 * Use case invoked like a function with a voucher id. It hands the id straight to the repository's
 * deleteVoucher inside a coroutine.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.useCases

import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.data.IVouchersRepository

import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class DeleteVoucherUseCase(repository: IVouchersRepository) :
    BaseUseCase<IVouchersRepository>(repository) {

    suspend operator fun invoke(voucherId: Int) = repository.deleteVoucher(voucherId)
}
