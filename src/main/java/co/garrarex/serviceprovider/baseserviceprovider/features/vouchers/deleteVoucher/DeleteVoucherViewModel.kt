package co.garrarex.serviceprovider.baseserviceprovider.features.vouchers.deleteVoucher

import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.useCases.DeleteVoucherUseCase
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel

/**
 * Registered in VoucherModule; the voucher details screen deletes through its own view model.
 */
class DeleteVoucherViewModel(private val deleteVoucherUseCase: DeleteVoucherUseCase) : BaseViewModel()
