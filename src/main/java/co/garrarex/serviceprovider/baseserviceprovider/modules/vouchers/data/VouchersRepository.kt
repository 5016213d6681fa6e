/*
 * Turns the voucher endpoints of the remote data source into domain results for the vouchers
 * module. Each method runs one voucherApi call inside safeApiCall and maps the outcome. A success
 * becomes Unit or a list of domain entities, an error passes through unchanged, and any other
 * Result variant becomes an Unexpected ApplicationException. The local data source goes to
 * BaseRepository, but no method here reads it, and the methods share no state, so call order does
 * not matter.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.data

import co.garrarex.baseserviceprovider.common.data.local.IBaseServiceProviderLocalDataSource
import co.garrarex.baseserviceprovider.common.data.remote.IBaseServiceProviderRemoteDataSource
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.Customer
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.Voucher
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.request.AddVoucherRequest
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.toCustomer
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.toVoucher
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseRepository
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType

/**
 * Constructor parameters are not properties, so every method reaches the remote source through the
 * inherited remoteDataSource.
 */
class VouchersRepository(
    baseServiceProviderLocalDataSource: IBaseServiceProviderLocalDataSource,
    baseServiceProviderRemoteDataSource: IBaseServiceProviderRemoteDataSource
) :
    BaseRepository<IBaseServiceProviderLocalDataSource, IBaseServiceProviderRemoteDataSource>(
        baseServiceProviderLocalDataSource, baseServiceProviderRemoteDataSource
    ),
    IVouchersRepository {

    /**
     * The response body is ignored; success only tells the caller the call returned no error.
     */
    override suspend fun addVoucher(voucher: AddVoucherRequest):
            Result<Unit> =
        when (val result = safeApiCall { remoteDataSource.voucherApi.addVoucher(voucher) }) {
            is Result.Success -> {
                Result.Success(Unit)
            }
            is Result.Error -> {
                // The error is returned as safeApiCall produced it, so its exception reaches the
                // caller unchanged.
                result
            }
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }

    override suspend fun deleteVoucher(voucherId: Int):
            Result<Unit> =
        when (val result = safeApiCall { remoteDataSource.voucherApi.deleteVoucher(voucherId) }) {
            is Result.Success -> {
                Result.Success(Unit)
            }
            is Result.Error -> {
                result
            }
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }

    /**
     * skip is forwarded to the API unchanged; no range check is made here.
     */
    override suspend fun getVouchers(skip: Int):
            Result<List<Voucher>> {
        return when (val result = safeApiCall { remoteDataSource.voucherApi.getVouchers(skip) }) {
            is Result.Success -> {
                // The envelope data, its list and each toVoucher result may all be null. For
                // example, a list of three items where one maps to null gives Success with two
                // vouchers, and an empty list gives Success with an empty list.
                val voucher: List<Voucher?>? = result.data.data?.list?.map { apiVoucher ->
                    apiVoucher.toVoucher()
                }
                if (voucher != null) {
                    // This return leaves the whole function from inside the when, so
                    // the error on the next line is only reached when the list is null.
                    return Result.Success(voucher.filterNotNull())
                }
                // Reached only when data or its list is null, which is reported as Unexpected
                // rather than as an empty list.
                Result.Error(ApplicationException(ErrorType.Unexpected))
            }
            is Result.Error -> {
                result
            }
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    override suspend fun getCustomerList(voucherId: Int):
            Result<List<Customer>> {
        return when (val result = safeApiCall { remoteDataSource.voucherApi.getCustomerList(voucherId) }) {
            is Result.Success -> {
                // toCustomer is typed non-null, so nothing is filtered, while a null data or list
                // still ends in the Unexpected error below.
                val customer: List<Customer>? = result.data.data?.list?.map { apiCustomerList ->
                    apiCustomerList.toCustomer()
                }
                if (customer != null) {
                    return Result.Success(customer)
                }
                Result.Error(ApplicationException(ErrorType.Unexpected))
            }
            is Result.Error -> {
                result
            }
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }

    /**
     * Maps its response exactly like getCustomerList and differs only in the endpoint it calls.
     */
    override suspend fun getProviderCustomers(voucherId: Int):
            Result<List<Customer>> {
        return when (val result = safeApiCall { remoteDataSource.voucherApi.getProviderCustomers(voucherId) }) {
            is Result.Success -> {
                val customer: List<Customer>? = result.data.data?.list?.map { apiCustomerList ->
                    apiCustomerList.toCustomer()
                }
                if (customer != null) {
                    return Result.Success(customer)
                }
                Result.Error(ApplicationException(ErrorType.Unexpected))
            }
            is Result.Error -> {
                result
            }
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
    }


    /**
     * ids is sent as given, duplicates or empty list included.
     */
    override suspend fun sendVouchers(
        voucherId: Int,
        ids: ArrayList<Int>
    ): Result<Unit> =
        when (val result = safeApiCall {
            // SendVoucherRequest takes ids first and voucherId second, the reverse of this
            // method's parameter order.
            remoteDataSource.voucherApi.sendVouchers(
                SendVoucherRequest(
                    ids, voucherId
                )
            )
        }) {
            is Result.Success -> {
                Result.Success(Unit)
            }
            is Result.Error -> {
                result
            }
            else -> Result.Error(ApplicationException(ErrorType.Unexpected))
        }
}
