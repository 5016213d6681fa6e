/*
 * Sends a voucher to customers by reducing each Customer to its customerId and handing the voucher
 * id and id list to the repository, whose Result it returns.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.useCases

import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.data.IVouchersRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.Customer

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class SendVouchersUseCase(repository: IVouchersRepository) :
    BaseUseCase<IVouchersRepository>(repository) {

    suspend operator fun invoke(voucherId: Int, customers: List<Customer>): Result<Unit> {

        val customerIds = arrayListOf<Int>()

        // Keeps list order and any duplicate ids. An empty customer list gives an empty id list.
        customers.forEach {
            customerIds.add(it.customerId)
        }

        return repository.sendVouchers(voucherId, customerIds)

    }
}
