/*
 * Builds a new page-keyed voucher source each time the paging library asks for one, and publishes
 * it through sourceLiveData so observers can reach its network state and retry.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.Voucher
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.useCases.GetVouchersUseCase

class VouchersDataSourceFactory(
    private val vouchersUseCase: GetVouchersUseCase
) : DataSource.Factory<Int, Voucher>() {


    val sourceLiveData = MutableLiveData<VouchersPageKeyedDataSource>()

    override fun create(): DataSource<Int, Voucher> {
        val source = VouchersPageKeyedDataSource(vouchersUseCase)
        // postValue lets create() run off the main thread, so observers receive the new source a
        // little later.
        sourceLiveData.postValue(source)
        return source
    }
}
