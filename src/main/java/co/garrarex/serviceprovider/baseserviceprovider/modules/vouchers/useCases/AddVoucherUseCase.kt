/*
 * Use case called like a function with an AddVoucherRequest. It suspends while the repository's
 * addVoucher runs and returns that result unchanged, so it must be called from a coroutine.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.useCases

import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.data.IVouchersRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.request.AddVoucherRequest

import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class AddVoucherUseCase(repository: IVouchersRepository) :
    BaseUseCase<IVouchersRepository>(repository) {

    suspend operator fun invoke(addVoucherRequest: AddVoucherRequest) =
        repository.addVoucher(addVoucherRequest)
}
