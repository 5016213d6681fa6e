/*
 * Creates a new InvoicesPageKeyedDataSource with the same filter values each time the paging
 * library asks for one. It posts each new source to sourceLiveData so observers can reach its
 * network states and retry. invalidate() reaches only the newest source.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.invoices.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import co.garrarex.serviceprovider.baseserviceprovider.features.invoices.InvoiceStatus
import co.garrarex.serviceprovider.baseserviceprovider.modules.invoices.data.Invoice
import co.garrarex.serviceprovider.baseserviceprovider.modules.invoices.usecase.GetInvoicesUseCase

class InvoicesDataSourceFactory(
    private val getInvoicesUseCase: GetInvoicesUseCase,
    private val startDate: String?,
    private val endDate: String?,
    private val status: InvoiceStatus?

) : DataSource.Factory<Int, Invoice>() {

    val sourceLiveData = MutableLiveData<InvoicesPageKeyedDataSource>()
    private lateinit var source: InvoicesPageKeyedDataSource

    override fun create(): DataSource<Int, Invoice> {
        source = InvoicesPageKeyedDataSource(getInvoicesUseCase,startDate, endDate,status)
        sourceLiveData.postValue(source)
        return source
    }

    fun invalidate() {
        // Before the first create() the lateinit field is unset and reading it would throw, so in
        // that case the call does nothing.
        if (::source.isInitialized) {
            source.invalidate()
        }
    }
}
