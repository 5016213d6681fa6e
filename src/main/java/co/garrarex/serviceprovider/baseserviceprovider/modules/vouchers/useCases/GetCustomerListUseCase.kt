/*
 * Use case invoked with a voucher id. It suspends while the repository's getCustomerList runs and
 * returns that call's result unchanged.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.useCases

import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.data.IVouchersRepository

import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class GetCustomerListUseCase(repository: IVouchersRepository) :
    BaseUseCase<IVouchersRepository>(repository) {

    suspend operator fun invoke(voucherId: Int) = repository.getCustomerList(voucherId)
}
