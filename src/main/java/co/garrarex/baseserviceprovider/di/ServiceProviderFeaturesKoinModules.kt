package co.garrarex.baseserviceprovider.di

import co.garrarex.serviceprovider.baseserviceprovider.features.clients.clientsList.ListClientsViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.clients.createClient.CreateClientViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.clients.detailsClient.ClientDetailsViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.clients.detailsClient.vouchers.VoucherActionsViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.clients.reviews.ListCustomerReviewsViewModel
import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.data.ClientsRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.data.IClientsRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.useCases.AddClientUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.useCases.GetClientHistoryUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.useCases.GetClientReviewsUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.useCases.GetClientsUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.useCases.SendVoucherUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.useCaese.GetClientReviewDetailsUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.useCaese.SendRateUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object ServiceProviderFeaturesKoinModules {

    /**
     * Every entry is a factory, so each request builds a fresh instance; nothing here is shared as
     * a singleton.
     */
    val clientsModule = module {
        // Bound to the interface type so that get() calls asking for IClientsRepository resolve to
        // this implementation.
        factory<IClientsRepository> { ClientsRepository(get(), get()) }

        factory { AddClientUseCase(get()) }
        factory { GetClientsUseCase(get()) }

        factory { GetClientHistoryUseCase(get()) }
        factory { SendVoucherUseCase(get()) }

        factory { GetClientReviewsUseCase(get()) }
        factory { GetClientReviewDetailsUseCase(get()) }
        factory { SendRateUseCase(get()) }



        // Each get() is resolved by the constructor parameter's type when the view model is
        // created, not when the module loads.
        viewModel { CreateClientViewModel(get()) }
        viewModel { ListClientsViewModel(get()) }
        viewModel { ClientDetailsViewModel(get(), get(), get()) }

        viewModel { ListCustomerReviewsViewModel(get()) }
        viewModel { VoucherActionsViewModel(get()) }

    }
}
