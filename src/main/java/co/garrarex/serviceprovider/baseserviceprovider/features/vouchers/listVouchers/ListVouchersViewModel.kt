/*
 * Builds a paged voucher list from a data source factory that wraps the get-vouchers use case, and
 * exposes the network state of the first load and of later loads, plus navigation events.
 * getVouchers must run before any lateinit field or retry is used, because it assigns all of them.
 * Both network states are switchMapped onto sourceLiveData, so they follow whichever data source
 * the factory currently holds. Row and button clicks post one-shot Event wrappers to nextScreen.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.vouchers.listVouchers

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import co.garrarex.baseserviceprovider.common.ServiceProviderNavigationDestination.ServicesNavigationDestination
import co.garrarex.baseserviceprovider.pagingUtils.NetworkState
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.Voucher
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.paging.VouchersDataSourceFactory
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.useCases.GetVouchersUseCase

import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event

import org.koin.core.KoinComponent
import org.koin.core.inject

class ListVouchersViewModel(private val getVouchersUseCase: GetVouchersUseCase) : BaseViewModel() {
    lateinit var dataSourceFactory: VouchersDataSourceFactory
    lateinit var initialNetworkState: LiveData<NetworkState>
    lateinit var networkState: LiveData<NetworkState>
    lateinit var offersList: LiveData<PagedList<Voucher>>

    // Resolved from the Koin root scope on first use
    private val servicesNavigationDestination: ServicesNavigationDestination by lazy {
        object : KoinComponent {
            val value: ServicesNavigationDestination by inject()
        }.value
    }

    public fun getVouchers() {
        // Pages hold 10 vouchers and there are no placeholders, so the list grows only as pages
        // arrive and rows that are not loaded are not counted.
        val config = PagedList.Config.Builder().setPageSize(10).setEnablePlaceholders(false).build()
        this.dataSourceFactory = VouchersDataSourceFactory(this.getVouchersUseCase)
        this.offersList = LivePagedListBuilder(this.dataSourceFactory, config).build()
        this.initialNetworkState = Transformations.switchMap(this.dataSourceFactory.sourceLiveData) {
            it.initialNetworkState
        }
        this.networkState = Transformations.switchMap(this.dataSourceFactory.sourceLiveData) {
            it.networkState
        }
    }

    public fun retry() {
        // This does nothing if the factory has not yet published a source, and only the current
        // source is asked to retry.
        this.dataSourceFactory.sourceLiveData.value?.retry()
    }

    public fun onCreateVoucherClick() {
        this.nextScreen.postValue(Event(this.servicesNavigationDestination.CreateVoucher()))
    }

    public fun openVoucherDetail(voucher: Voucher) {
        this.nextScreen.postValue(Event(this.servicesNavigationDestination.OpenVoucherDetails(voucher)))
    }
}
