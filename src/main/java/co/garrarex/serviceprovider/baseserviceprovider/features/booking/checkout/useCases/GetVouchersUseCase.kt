/*
 * Retrieves voucher data from the booking repository.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.useCases

import co.garrarex.baseserviceprovider.modules.booking.data.IBookingRepository
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.entities.voucher.VoucherData

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class GetVouchersUseCase(repository: IBookingRepository) :
    BaseUseCase<IBookingRepository>(repository) {
    /**
     * Unlike the other use cases here, this exposes a named suspend function instead of invoke, so
     * callers must call getVouchers() explicitly.
     */
    suspend fun getVouchers(): Result<VoucherData> = repository.getVouchers()
}
