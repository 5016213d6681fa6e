/*
 * Adds the invoice definitions to a Koin module passed in by the caller: two use cases as
 * factories, and InvoicesViewModel as a view model whose constructor arguments are resolved by
 * reflection.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.features.invoices.InvoicesViewModel
import co.garrarex.serviceprovider.baseserviceprovider.modules.invoices.usecase.GetInvoiceImageUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.invoices.usecase.GetInvoicesUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

internal object InvoicesKoinModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Each factory definition returns a new use case on every request, with get() resolving
        // its one argument from the same module graph.
        module.factory { GetInvoicesUseCase(get()) }
        module.factory { GetInvoiceImageUseCase(get()) }
        module.viewModel {
            // Builds the view model through its first constructor, resolving the arguments from the scope
            val constructor = InvoicesViewModel::class.getFirstJavaConstructor()
            // The definition's own scope supplies the arguments, so any use case the constructor
            // asks for is resolved from the factories registered above.
            val arguments = getArguments(constructor, this)
            constructor.newInstance(*arguments) as InvoicesViewModel
        }
    }
}
