/*
 * Drives a paged invoice list filtered by a date range and a status, plus a fetch of one invoice
 * image. Each filter setter calls getInvoices, which replaces the data source factory and every
 * LiveData built from it. It posts resetObservers first so the view can drop the old LiveData and
 * observe the new ones. The image arrives as a Base64 string wrapped in Event, and navigation to
 * the image screen is posted through nextScreen.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.invoices

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import co.garrarex.baseserviceprovider.pagingUtils.NetworkState
import co.garrarex.serviceprovider.baseserviceprovider.modules.invoices.data.Invoice
import co.garrarex.serviceprovider.baseserviceprovider.modules.invoices.paging.InvoicesDataSourceFactory
import co.garrarex.serviceprovider.baseserviceprovider.modules.invoices.usecase.GetInvoiceImageUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.invoices.usecase.GetInvoicesUseCase

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseViewModel
import com.calridex.basecleanarchitecture.utils.Event

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.launch

import timber.log.Timber

class InvoicesViewModel(
    private val getInvoicesUseCase: GetInvoicesUseCase,
    private val getInvoiceImageUseCase: GetInvoiceImageUseCase
) : BaseViewModel() {

    companion object {
        /**
         * Formatted with Locale.ENGLISH so the digits do not change with the device locale.
         */
        const val DATE_SERVER_FORMAT = "yyyy-MM-dd"
    }

    /**
     * Replaced on every getInvoices call, so a reference held by the view goes stale after a
     * filter change.
     */
    var invoicesList: LiveData<PagedList<Invoice>>? = null
    var dataSourceFactory: InvoicesDataSourceFactory? = null
    var initialNetworkState: LiveData<NetworkState>? = null
    var networkState: LiveData<NetworkState>? = null
    var selectedStartDate: Date? = null
        set(value) {
            field = value
            getInvoices()
        }
    var selectedEndDate: Date? = null
        set(value) {
            field = value
            getInvoices()
        }
    var selectedStatus: InvoiceStatus? = null
        set(value) {
            // ALL is stored as null, which passes no status filter to the factory.
            field = if (value == InvoiceStatus.ALL) null else value
            getInvoices()
        }
    /**
     * Resolved on first navigation, not when the view model is built.
     */
    private val navigationDestination by lazy { NavigationDestinationHolder().value }
    /**
     * Becomes true only after clearFilters finishes its rebuild, and any later getInvoices call
     * sets it back to false.
     */
    var clearData: Boolean = false
    var resetObservers = MutableLiveData<Boolean>()

    private val _invoiceImageBase64 = MutableLiveData<Event<String>>()
    val invoiceImageBase64: LiveData<Event<String>>
        get() = _invoiceImageBase64

    init {
        getInvoices()
    }

    fun getInvoices() {
        // postValue is delivered later, so the new LiveData fields are assigned before observers
        // are reset.
        resetObservers.postValue(true)
        // Loads ten items per page and leaves no placeholder rows for unloaded items.
        val config =
            PagedList.Config.Builder().setPageSize(10).setEnablePlaceholders(false).build()
        // When only one date is selected it is used as both the start and the end of the range.
        dataSourceFactory = InvoicesDataSourceFactory(
            getInvoicesUseCase,
            if (selectedStartDate != null) SimpleDateFormat(
                DATE_SERVER_FORMAT,
                Locale.ENGLISH
            ).format(selectedStartDate) else if (selectedEndDate != null) SimpleDateFormat(
                DATE_SERVER_FORMAT,
                Locale.ENGLISH
            ).format(selectedEndDate) else null
            ,
            if (selectedEndDate != null) SimpleDateFormat(
                DATE_SERVER_FORMAT,
                Locale.ENGLISH
            ).format(selectedEndDate) else if (selectedStartDate != null) SimpleDateFormat(
                DATE_SERVER_FORMAT,
                Locale.ENGLISH
            ).format(selectedStartDate) else null
            , selectedStatus
        )
        invoicesList = LivePagedListBuilder(dataSourceFactory!!, config).build()
        // switchMap follows whichever source the factory currently exposes, so a new source after
        // invalidation reports its own state.
        initialNetworkState = Transformations.switchMap(
            dataSourceFactory!!.sourceLiveData
        ) { it.initialNetworkState }
        networkState = Transformations.switchMap(
            dataSourceFactory!!.sourceLiveData
        ) { it.networkState }
        clearData = false
    }

    fun getInvoiceImage(invoiceUniqueKey: String) {
        // The finally block clears this flag whether the fetch succeeds or throws.
        loading.value = Event(Result.Loading(true))
        viewModelScope.launch {
            try {
                handleResult(
                    getInvoiceImageUseCase.getInvoice(invoiceUniqueKey)
                ) { _invoiceImageBase64.postValue(Event(it.data)) }
            } catch (throwable: Throwable) {
                handelError(throwable)
                Timber.e(throwable)
            } finally {
                loading.value = Event(Result.Loading(false))
            }
        }
    }

    fun navigateToInvoiceImageFragment(invoiceBase64: String?) {
        nextScreen.postValue(
            Event(
                navigationDestination.InvoiceImageDestination(invoiceBase64 ?: "")
            )
        )
    }

    fun clearFilters() {
        selectedStartDate = null
        selectedEndDate = null
        selectedStatus = null
        getInvoices()
        // Each assignment above already triggers a rebuild, and the flag is set last so
        // getInvoices does not reset it.
        clearData = true
    }
}
