package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.features.offer.deleteoffer.DeleteOfferViewModel
import co.garrarex.baseserviceprovider.modules.offer.usecases.AddOfferUseCase
import co.garrarex.baseserviceprovider.modules.offer.usecases.DeleteOfferUseCase
import co.garrarex.serviceprovider.baseserviceprovider.features.offer.addoffer.CreateOfferViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.offer.addoffer.ServiceOfferViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.offer.listoffer.ListOffersViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.offer.offerDetails.OfferDetailViewModel
import co.garrarex.serviceprovider.baseserviceprovider.modules.offer.data.IOfferRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.offer.data.OfferRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.offer.usecases.GetOfferByIdUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.offer.usecases.GetOffersUseCase

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.koin.experimental.builder.create

val offerModule = module {
    // Registered only as IOfferRepository, so dependents must ask for the interface. As a factory,
    // it gives each use case its own repository instance.
    factory <IOfferRepository> { OfferRepository(get(), get()) }
    factory { AddOfferUseCase(get()) }
    factory { DeleteOfferUseCase(get()) }
    factory { GetOfferByIdUseCase(get()) }
    factory { GetOffersUseCase(get()) }

    // create fills every constructor parameter with get(), so a new parameter needs its own
    // definition or resolution fails when the view model is requested.
    viewModel { create<CreateOfferViewModel>(this) }
    viewModel { create<ServiceOfferViewModel>(this) }
    viewModel { create<ListOffersViewModel>(this) }
    viewModel { create<OfferDetailViewModel>(this) }
    viewModel { create<DeleteOfferViewModel>(this) }
}
