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

/**
 * Applied to a Koin module passed in by the caller rather than creating one, so these definitions
 * join that module.
 */
internal object ServiceModule : (Module) -> Unit {
    override fun invoke(module: Module): Unit = module.run {
        // Registered under the interface only, so asking for ServicesRepository directly will not
        // resolve. As a factory, each use case below gets its own new repository.
        factory<IServicesRepository> { ServicesRepository(get(), get(), get()) }
        // The use cases are factories too, so none are shared between ViewModels. Every get()
        // resolves by the parameter's type.
        factory { GetServiceListUseCase(get()) }
        factory { ChangeServiceStatusUseCase(get()) }
        factory { EditServicePriceUseCase(get()) }
        factory { DeleteServiceUseCase(get()) }
        factory { AddServiceUseCase(get()) }
        factory { EditServiceUseCase(get(), get()) }
        factory { GetServiceDetailsUseCase(get()) }
        factory { GetServiceListWithOffersUseCase(get()) }

        // viewModel ties each instance to its owner's ViewModel store, so it survives
        // configuration changes but ends with the owner.
        viewModel {
            // Named arguments keep this wiring correct if the constructor's parameters are
            // reordered.
            ServicesViewModel(
                getServiceListUseCase = get(),
                eventLogger = get()
            )
        }

        viewModel {
            AddNewServiceViewModel(
                state = get(),
                addServiceUseCase = get(),
                eventLogger = get()
            )
        }

        viewModel {
            // The category and type use cases, state and eventLogger are not registered in this
            // module. They must come from another module in the same Koin graph, or creation fails
            // at runtime.
            ServiceCategoryViewModel(
                getServiceCategoriesListUseCase = get(),
                getCategoryNameUseCase = get(),
                getServiceTypesListUseCase = get(),
                getServiceTypeNameUseCase = get(),
                state = get(),
                eventLogger = get()
            )
        }

        viewModel {
            EditServiceViewModel(
                getServiceCategoriesListUseCase = get(),
                getCategoryNameUseCase = get(),
                getServiceTypesListUseCase = get(),
                getServiceTypeNameUseCase = get(),
                state = get(),
                editServiceUseCase = get(),
                eventLogger = get()
            )
        }

        viewModel {
            ServiceListItemActionsViewModel(
                getServiceDetailsUseCase = get()
            )
        }

        viewModel {
            ChangeServiceStatusDialogViewModel(
                changeServiceStatusUseCase = get(),
                eventLogger = get()
            )
        }

        viewModel { EditPriceViewModel(editServicePriceUseCase = get(), eventLogger = get()) }

        viewModel {
            DeleteServiceViewModel(
                deleteServiceUseCase = get(),
                eventLogger = get()
            )
        }

        viewModel {
            // uploadServiceImagesUseCase is also resolved from another module in the graph.
            ServiceDetailsViewModel(
                getServiceDetailsUseCase = get(),
                uploadServiceImagesUseCase = get(),
                eventLogger = get()
            )
        }

        viewModel { ServicesWithOfferListViewModel(getServiceListWithOffersUseCase = get()) }

        viewModel {
            ServiceWithOfferDetailsViewModel(
                getServiceDetailsUseCase = get(),
                uploadServiceImagesUseCase = get()
            )
        }
    }
}
