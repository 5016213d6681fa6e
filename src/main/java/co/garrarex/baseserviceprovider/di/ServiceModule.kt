/*
 * Registers the services feature's dependencies on a Koin module that the caller passes in. One
 * IServicesRepository definition sits beside eight use cases, and each use case is built with one
 * get() argument. All but one of the view models come from factory functions that receive the
 * scope and the parameters. Koin resolves definitions lazily at get time, so the order of
 * declarations here does not decide what can be injected.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.features.services.addnewservice.AddNewServiceViewModel
import co.garrarex.baseserviceprovider.features.services.changestatus.ChangeServiceStatusDialogViewModel
import co.garrarex.baseserviceprovider.features.services.deleteservice.DeleteServiceViewModel
import co.garrarex.baseserviceprovider.features.services.editprice.EditPriceViewModel
import co.garrarex.baseserviceprovider.features.services.editservice.EditServiceViewModel
import co.garrarex.baseserviceprovider.features.services.list.ServicesViewModel
import co.garrarex.baseserviceprovider.features.services.listitemactions.ServiceListItemActionsViewModel
import co.garrarex.baseserviceprovider.features.services.servicedetails.ServiceDetailsViewModel
import co.garrarex.baseserviceprovider.features.services.serviceswithoffers.details.ServiceWithOfferDetailsViewModel
import co.garrarex.baseserviceprovider.features.services.serviceswithoffers.list.ServicesWithOfferListViewModel
import co.garrarex.baseserviceprovider.modules.services.data.IServicesRepository
import co.garrarex.baseserviceprovider.modules.services.data.ServicesRepository
import co.garrarex.baseserviceprovider.modules.services.usecases.AddServiceUseCase
import co.garrarex.baseserviceprovider.modules.services.usecases.ChangeServiceStatusUseCase
import co.garrarex.baseserviceprovider.modules.services.usecases.DeleteServiceUseCase
import co.garrarex.baseserviceprovider.modules.services.usecases.EditServicePriceUseCase
import co.garrarex.baseserviceprovider.modules.services.usecases.EditServiceUseCase
import co.garrarex.baseserviceprovider.modules.services.usecases.GetServiceDetailsUseCase
import co.garrarex.baseserviceprovider.modules.services.usecases.GetServiceListUseCase
import co.garrarex.baseserviceprovider.modules.services.usecases.GetServiceListWithOffersUseCase
import co.garrarex.serviceprovider.baseserviceprovider.features.services.ServiceCategoryViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal object ServiceModule : (Module) -> Unit {
    override fun invoke(module: Module): Unit = module.run {
        // As a factory, this lambda runs on every request for IServicesRepository. It forwards the
        // scope and the definition parameters unchanged to ServicesRepositoryFactory. The explicit
        // type argument registers the definition under the interface type, so it is looked up by
        // that interface.
        factory<IServicesRepository> { ServicesRepositoryFactory(this, it) }
        // Each use case is also a factory, so every injection creates a new one. get() infers the
        // type to fetch from the constructor parameter it fills.
        factory { GetServiceListUseCase(get()) }
        factory { ChangeServiceStatusUseCase(get()) }
        factory { EditServicePriceUseCase(get()) }
        factory { DeleteServiceUseCase(get()) }
        factory { AddServiceUseCase(get()) }
        factory { EditServiceUseCase(get()) }
        factory { GetServiceDetailsUseCase(get()) }
        factory { GetServiceListWithOffersUseCase(get()) }

        // viewModel ties each instance to its owner's ViewModel store, so it survives
        // configuration changes but ends with the owner. Each is built from its constructor.
        viewModel { ServicesViewModelFactory(this, it) as ServicesViewModel }
        // Koin registers each definition under the type inferred from the lambda's result, and the
        // cast sets that type. It also throws ClassCastException at resolution if the factory
        // function returns another type.
        viewModel { AddNewServiceViewModelFactory(this, it) as AddNewServiceViewModel }
        viewModel { ServiceCategoryViewModelFactory(this, it) as ServiceCategoryViewModel }
        viewModel { EditServiceViewModelFactory(this, it) as EditServiceViewModel }
        viewModel { ServiceListItemActionsViewModelFactory(this, it) as ServiceListItemActionsViewModel }
        viewModel { ChangeServiceStatusDialogViewModelFactory(this, it) as ChangeServiceStatusDialogViewModel }
        viewModel { EditPriceViewModelFactory(this, it) as EditPriceViewModel }
        viewModel { DeleteServiceViewModelFactory(this, it) as DeleteServiceViewModel }
        viewModel { ServiceDetailsViewModelFactory(this, it) as ServiceDetailsViewModel }
        // This one calls the constructor directly with a named argument, so renaming that
        // constructor parameter breaks compilation here.
        viewModel { ServicesWithOfferListViewModel(getServiceListWithOffersUseCase = get()) }
        viewModel { ServiceWithOfferDetailsViewModelFactory(this, it) as ServiceWithOfferDetailsViewModel }
    }
}
