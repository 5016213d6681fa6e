/*
 * Loads invoices through the account repository, forwarding skip, optional start and end dates and
 * optional status as given, and returns the repository's Result unchanged.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.invoices.usecase

import co.garrarex.baseserviceprovider.modules.account.IAccountRepository
import co.garrarex.serviceprovider.baseserviceprovider.features.invoices.InvoiceStatus
import co.garrarex.serviceprovider.baseserviceprovider.modules.invoices.data.Invoice

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class GetInvoicesUseCase(
    repository: IAccountRepository
) : BaseUseCase<IAccountRepository>(repository) {
    /**
     * Null dates or a null status are passed on as null; how they narrow the query is decided by
     * the repository.
     */
    suspend fun getInvoice(
        skip: Int,
        startDate: String?,
        endDate: String?,
        status: InvoiceStatus?
    ): Result<List<Invoice>> = repository.getInvoices(skip, startDate, endDate, status)
}
