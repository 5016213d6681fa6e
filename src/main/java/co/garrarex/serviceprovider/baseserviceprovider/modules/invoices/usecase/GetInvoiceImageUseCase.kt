/*
 * Fetches an invoice image by its unique key through the injected account repository and hands
 * back the repository's Result<String> unchanged.
 */
package co.garrarex.serviceprovider.baseserviceprovider.modules.invoices.usecase

import co.garrarex.baseserviceprovider.modules.account.IAccountRepository

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.platform.BaseUseCase

class GetInvoiceImageUseCase(
    repository: IAccountRepository
) : BaseUseCase<IAccountRepository>(repository) {
    /**
     * Delegates straight to the repository.
     */
    suspend fun getInvoice(invoiceUniqueKey: String): Result<String> =
        repository.getInvoiceImage(invoiceUniqueKey)
}
