/*
 * Registers the voucher feature's dependencies on a Koin module passed in by the caller. It binds
 * one repository to its interface, six use cases that each take that repository, and five view
 * models built from those use cases. The repository and use cases are factories, so every get()
 * that resolves them builds a new instance.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.features.vouchers.createVoucher.CreateVoucherViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.vouchers.deleteVoucher.DeleteVoucherViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.vouchers.detailsVoucher.VoucherDetailViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.vouchers.listVouchers.ListVouchersViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.vouchers.sendVoucher.SendVoucherViewModel
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.data.IVouchersRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.data.VouchersRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.useCases.AddVoucherUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.useCases.DeleteVoucherUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.useCases.GetCustomerListUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.useCases.GetProviderCustomersUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.useCases.GetVouchersUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.useCases.SendVouchersUseCase

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Implementing (Module) -> Unit lets this object be invoked like a function on an existing Module
 * to add these definitions to it.
 */
internal object VoucherModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        //Repositories
        module.apply {
            // Each get() is resolved by the type of the matching constructor parameter from the
            // wider Koin graph.
            factory<IVouchersRepository> { VouchersRepository(get(), get()) }

            //UseCases
            factory<AddVoucherUseCase> { AddVoucherUseCase(repository = get()) }
            // Because the repository is declared with factory, each use case gets its own
            // repository instance rather than a shared one.
            factory<DeleteVoucherUseCase> { DeleteVoucherUseCase(repository = get()) }
            factory<GetVouchersUseCase> { GetVouchersUseCase(repository = get()) }
            factory<GetCustomerListUseCase> { GetCustomerListUseCase(repository = get()) }
            factory<GetProviderCustomersUseCase> { GetProviderCustomersUseCase(repository = get()) }
            factory<SendVouchersUseCase> { SendVouchersUseCase(repository = get()) }

            //ViewModels
            viewModel { CreateVoucherViewModel(addVoucherUseCase = get()) }
            // viewModel definitions keep each instance in the requesting owner's ViewModelStore,
            // so for that owner it outlives configuration changes, unlike the factories above.
            viewModel { ListVouchersViewModel(getVouchersUseCase = get()) }
            viewModel { DeleteVoucherViewModel(deleteVoucherUseCase = get()) }
            // Positional get() calls are resolved by each constructor parameter's type, so every
            // type this constructor takes must be registered somewhere in the graph.
            viewModel { VoucherDetailViewModel(get(), get()) }
            viewModel { SendVoucherViewModel( providerCustomersUseCase = get(), sendVouchersUseCase = get()) }
        }
    }
}
