/*
 * Declares voucher operations as suspend functions, each returning a Result: a listing that takes
 * a skip count, add, delete by id, sending one voucher to many customers, and two customer lookups
 * keyed by voucher id.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.data

import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.Customer
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.Voucher
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.request.AddVoucherRequest
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.IBaseRepository

interface IVouchersRepository : IBaseRepository {
    suspend fun getVouchers(skip: Int): Result<List<Voucher>>
    suspend fun addVoucher(voucher: AddVoucherRequest): Result<Unit>
    suspend fun deleteVoucher(voucherId: Int): Result<Unit>
    /**
     * Takes an ArrayList rather than a List, matching the customerIds field type of
     * SendVoucherRequest.
     */
    suspend fun sendVouchers(voucherId: Int, ids: ArrayList<Int>): Result<Unit>
    suspend fun getCustomerList(voucherId: Int): Result<List<Customer>>
    suspend fun getProviderCustomers(voucherId: Int): Result<List<Customer>>
}
