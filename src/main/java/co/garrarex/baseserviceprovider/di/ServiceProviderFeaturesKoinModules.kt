/*
 * Assembles the Koin modules behind the service-provider features and returns them as one list to
 * load when the container starts. Repositories are bound to their interfaces, use cases are mostly
 * plain factories, and screens are mostly viewModel entries. A definition does one of three
 * things: it calls a constructor with one get() per argument, it hands the scope and definition
 * parameters to a separate factory or definition callable, or it uses create<T>, which reads the
 * constructor by reflection. Any get() can be met by a definition from any loaded module, so the
 * whole list has to be loaded before these types are requested.
 */
package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.features.account.accountSettings.workingDays.WorkingDaysViewModel
import co.garrarex.baseserviceprovider.features.account.employees.EmployeesViewModel
import co.garrarex.baseserviceprovider.features.account.employees.addPauseTime.AddPauseTimeViewModel
import co.garrarex.baseserviceprovider.features.account.gallery.GalleryViewModel
import co.garrarex.baseserviceprovider.features.booking.addCustomerName.AddCustomerNameViewModel
import co.garrarex.baseserviceprovider.features.booking.bookingDetails.actions.BookingDetailsActionsViewModel
import co.garrarex.baseserviceprovider.features.booking.bookingDetails.useCases.ChangeBookingStatusUseCase
import co.garrarex.baseserviceprovider.features.booking.bookingDetails.useCases.GetBookingDetailsUseCase
import co.garrarex.baseserviceprovider.features.booking.bookingDetails.useCases.GetServiceByIdUseCase
import co.garrarex.baseserviceprovider.features.booking.bookingDetails.viewModel.BookingDetailsViewModel
import co.garrarex.baseserviceprovider.features.booking.checkAnonymousCustomer.CheckAnonymousCustomerViewModel
import co.garrarex.baseserviceprovider.features.booking.newBooking.useCases.BookUseCase
import co.garrarex.baseserviceprovider.features.booking.newBooking.useCases.GetEmployeesUseCase
import co.garrarex.baseserviceprovider.features.booking.newBooking.useCases.IsWorkingDayUseCase
import co.garrarex.baseserviceprovider.features.booking.newBooking.viewModel.AddNewBookingViewModel
import co.garrarex.baseserviceprovider.features.booking.reservations.viewModel.ReservationsViewModel
import co.garrarex.baseserviceprovider.features.booking.serviceProviderDetails.useCases.GetServiceProviderServicesUseCase
import co.garrarex.baseserviceprovider.features.booking.serviceProviderDetails.viewModel.ServiceProviderDetailsViewModel
import co.garrarex.baseserviceprovider.features.offer.deleteoffer.DeleteOfferViewModel
import co.garrarex.baseserviceprovider.modules.account.IAccountRepository
import co.garrarex.baseserviceprovider.modules.account.ICityRepository
import co.garrarex.baseserviceprovider.modules.account.IEmployeesRepository
import co.garrarex.baseserviceprovider.modules.account.IGalleryRepository
import co.garrarex.baseserviceprovider.modules.account.IWorkingDaysRepository
import co.garrarex.baseserviceprovider.modules.account.account.useCases.ChangeProfileEmailUseCase
import co.garrarex.baseserviceprovider.modules.account.account.useCases.ChangeProfileImageUseCase
import co.garrarex.baseserviceprovider.modules.account.account.useCases.ChangeProfileNameUseCase
import co.garrarex.baseserviceprovider.modules.account.account.useCases.EnableDisableOnlineBookingUseCase
import co.garrarex.baseserviceprovider.modules.account.account.useCases.ViewProfileUseCase
import co.garrarex.baseserviceprovider.modules.account.address.AddAddressUseCase
import co.garrarex.baseserviceprovider.modules.account.city.useCase.ChangeCityUseCase
import co.garrarex.baseserviceprovider.modules.account.city.useCase.GetCitiesUseCase
import co.garrarex.baseserviceprovider.modules.account.employees.useCases.AddPauseTimeForEmployeeUseCase
import co.garrarex.baseserviceprovider.modules.account.employees.useCases.ViewEmployeesUseCase
import co.garrarex.baseserviceprovider.modules.account.gallery.useCases.DeleteImagesGalleryUseCase
import co.garrarex.baseserviceprovider.modules.account.gallery.useCases.UploadImageGalleryUseCase
import co.garrarex.baseserviceprovider.modules.account.gallery.useCases.ViewGalleryUseCase
import co.garrarex.baseserviceprovider.modules.account.workingDays.useCases.AddWorkingDaysUseCase
import co.garrarex.baseserviceprovider.modules.account.workingDays.useCases.DeleteWorkingDayUseCase
import co.garrarex.baseserviceprovider.modules.account.workingDays.useCases.EditWorkingHoursUseCase
import co.garrarex.baseserviceprovider.modules.account.workingDays.useCases.ViewWorkingDaysUseCase
import co.garrarex.baseserviceprovider.modules.booking.data.IBookingRepository
import co.garrarex.baseserviceprovider.modules.offer.usecases.AddOfferUseCase
import co.garrarex.baseserviceprovider.modules.offer.usecases.DeleteOfferUseCase
import co.garrarex.serviceprovider.baseserviceprovider.features.account.AccountViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.account.VAT.AddVatCertificateNumberViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.account.accountSettings.password.ChangePasswordViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.account.businessSetting.BusinessSettingsViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.account.chairs.usecase.GetChairAppointmentUseCase
import co.garrarex.serviceprovider.baseserviceprovider.features.account.chairs.usecase.GetNumOfAvailableChairsUseCase
import co.garrarex.serviceprovider.baseserviceprovider.features.account.chairs.usecase.UpdateChairsInfoUseCase
import co.garrarex.serviceprovider.baseserviceprovider.features.account.chairs.view.ChairsManagementViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.addEmployee.ui.AddEmployeeViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.addEmployee.usecase.AddEmployeeUseCase
import co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.editEmployee.ui.EditEmployeeViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.editEmployee.usecase.EditEmployeeUseCase
import co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.employeesList.usecase.DeleteEmployeeUseCase
import co.garrarex.serviceprovider.baseserviceprovider.features.account.freelancecertificatenumber.FreelanceCertificateNumberViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.account.instagram.InstagramViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.account.minimumLimitHomeBookings.MinimumLimitHomeBookingsViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.useCases.GetAppointmentServicesUseCase
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.useCases.GetQueueServicesUseCase
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.useCases.GetVouchersUseCase
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.viewModel.BookingCheckoutViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.useCases.CalculateBookingUseCase
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.newBooking.useCases.GetChairsUseCase
import co.garrarex.serviceprovider.baseserviceprovider.features.clients.clientsList.ListClientsViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.clients.createClient.CreateClientViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.clients.detailsClient.ClientDetailsViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.clients.detailsClient.vouchers.VoucherActionsViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.clients.reviews.ListCustomerReviewsViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.clients.reviews.RateCustomerViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.offer.addoffer.CreateOfferViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.offer.addoffer.ServiceOfferViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.offer.listoffer.ListOffersViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.offer.offerDetails.OfferDetailViewModel
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.IChairManagementRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases.AddInstagramTokenUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases.ChangePasswordUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases.EnableDisablePrivatePlacesUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases.FirebaseRemoteConfigUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases.FreelanceCertificateNumberUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases.GetServiceProviderVatUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases.MinimumLimitNumberUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases.RemoveInstagramTokenUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases.SendVatCertificateNumberUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases.ToggleBookingWizardBookingUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases.UpdateProfileDataUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.data.ClientsRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.data.IClientsRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.useCases.AddClientUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.useCases.GetClientHistoryUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.useCases.GetClientReviewsUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.useCases.GetClientsUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.useCases.SendVoucherUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.offer.data.IOfferRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.offer.data.OfferRepository
import co.garrarex.serviceprovider.baseserviceprovider.modules.offer.usecases.GetOfferByIdUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.offer.usecases.GetOffersUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.useCaese.GetClientReviewDetailsUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.reviews.useCaese.SendRateUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.koin.experimental.builder.create

/**
 * The first access to this object builds clientsModule and bookingModule, because module { } runs
 * its block at once and records every definition; the definition lambdas themselves run only when
 * their type is requested. getModules returns a mutable ArrayList, so a caller can add or drop
 * modules before handing the list to Koin.
 */
object ServiceProviderFeaturesKoinModules {

    /**
     * Each call builds new Module objects for the features held as declarations; clients, reviews,
     * center types, chat and booking are the module values themselves.
     */
    fun getModules() = arrayListOf(
            centerTypeModule(),
            employeeModule(),
            serviceModule(),
            offerModule(),
            voucherModule(),
            clientsModule(),
            repliesModule(),
            reviewsModule(),
            ratesModule(),
            referModule(),
            bookingModule(),
            chatModule(),
            historyModule(),
            invoicesModule())

    /**
     * The Module being built is passed as this to ServiceModule. The history, invoices, voucher,
     * replies, rates, refer and employee helpers below have the same shape, and each call to any
     * of them returns a new Module.
     */
    private fun serviceModule() = module { ServiceModule(this) }

    private fun historyModule() = module { HistoryModule(this) }

    private fun invoicesModule() = module { InvoicesKoinModule(this) }

    /**
     * Offer definitions are written inline. IOfferRepository is a factory, so every object that
     * asks for it receives a new OfferRepository, and that repository's two arguments are looked
     * up by the types of its two constructor parameters.
     */
    private fun offerModule() = module {
        factory <IOfferRepository> { OfferRepository(get(), get()) }
        factory { AddOfferUseCase(get()) }
        factory { DeleteOfferUseCase(get()) }
        factory { GetOfferByIdUseCase(get()) }
        factory { GetOffersUseCase(get()) }

        // create<T>(this) takes the same reflective route as
        // DeletePauseTimeForEmployeeUseCaseFactory: it reads the view model's first Java
        // constructor and fetches each parameter type from this scope. A constructor change
        // therefore needs no edit here, but every new parameter type must be declared in some
        // loaded module, or the lookup throws when a screen asks for the view model.
        viewModel { create<CreateOfferViewModel>(this) }
        viewModel { create<ServiceOfferViewModel>(this) }
        viewModel { create<ListOffersViewModel>(this) }
        viewModel { create<OfferDetailViewModel>(this) }
        viewModel { create<DeleteOfferViewModel>(this) }
    }

    private fun voucherModule() = module { VoucherModule(this) }

    private fun clientsModule() = clientsModule

    private fun repliesModule() = module { RepliesModuleDeclarations(this) }

    private fun reviewsModule() = reviewsModule

    private fun ratesModule() = module { RatesModule(this) }

    private fun referModule() = module { ReferModule(this) }

    private fun employeeModule() = module { EmployeeModule(this) }

    private fun centerTypeModule() = centerTypeModule

    private fun chatModule() = chatModule

    private fun bookingModule() = bookingModule

    /**
     * Built once, together with the object. Like IOfferRepository, IClientsRepository is a
     * factory: every request makes a new ClientsRepository, and its two get() calls take their
     * types from its constructor.
     */
    val clientsModule = module {
        factory<IClientsRepository> { ClientsRepository(get(), get()) }

        factory { AddClientUseCase(get()) }
        factory { GetClientsUseCase(get()) }

        factory { GetClientHistoryUseCase(get()) }
        factory { SendVoucherUseCase(get()) }

        // GetClientReviewsUseCaseFactory, GetClientReviewDetailsUseCaseFactory and
        // SendRateUseCaseFactory also produce these three use cases, and they name
        // IReviewsRepository explicitly; here each get() takes its type from the constructor
        // parameter instead. Both ways give a new use case on every lookup.
        factory { GetClientReviewsUseCase(get()) }
        factory { GetClientReviewDetailsUseCase(get()) }
        factory { SendRateUseCase(get()) }



        // These view models call their constructors directly, so the number of get() calls must
        // match each constructor's parameter list or the module no longer builds. Kotlin type
        // inference, not Koin, decides which type each get() asks for.
        viewModel { CreateClientViewModel(get()) }
        viewModel { ListClientsViewModel(get()) }
        // Three lookups: the first get() is typed by the first constructor parameter, and so on. A
        // fourth parameter on ClientDetailsViewModel needs a fourth get() here.
        viewModel { ClientDetailsViewModel(get(), get(), get()) }

        viewModel { ListCustomerReviewsViewModel(get()) }
        viewModel { VoucherActionsViewModel(get()) }

    }


    /**
     * The definitions below take effect only once bookingModule is passed to Koin at startup. Besides
     * booking, it holds the account, working-day, employee, chair and gallery definitions.
     *
     * Koin resolves these definitions lazily, by type, when each one is first requested, so their
     * order inside this block has no effect. A get() with no matching definition fails at runtime,
     * when that object is requested, not at build time.
     */
    val bookingModule = module {
        // Declared as factory, so every injection builds a new BookingRepository and nothing is
        // shared between callers.
        factory<IBookingRepository> { BookingRepositoryFactory(this, it) }

        // Use cases are factories, so each injection gets its own instance. They share state only
        // through the repositories they receive.
        // Passing the object as the definition makes Koin call its invoke on each lookup, building
        // the use case by reflection instead of a lambda.
        factory(definition = BookingCheckAnonymousCustomerUseCaseFactory)
        // The single get() is typed by the constructor's only parameter. A definition registered
        // through an object, as on the line above, is found by its type just like one written as a
        // lambda.
        viewModel { CheckAnonymousCustomerViewModel(get()) }

        // This view model takes no constructor arguments, so Koin injects nothing into it; the next
        // two are built from their constructors.
        viewModel { AddCustomerNameViewModel() }
        // AddNewBookingViewModelFactory is invoked with this scope and with it, the parameters
        // passed when the view model was requested. The cast decides the type this definition is
        // registered under, so a screen has to request AddNewBookingViewModel itself to reach it.
        viewModel { AddNewBookingViewModelFactory(this, it) as AddNewBookingViewModel }
        // Checkout follows the same pattern: any values a screen passes with its request reach
        // BookingCheckoutViewModelFactory through it.
        viewModel { BookingCheckoutViewModelFactory(this, it) as BookingCheckoutViewModel }


        factory { GetEmployeesUseCase(get()) }
        factory { IsWorkingDayUseCase(get()) }
        factory { BookUseCase(get()) }
        factory { GetAppointmentServicesUseCase(get()) }
        factory { GetQueueServicesUseCase(get()) }
        factory { GetChairsUseCase(get()) }
        factory { GetVouchersUseCase(get()) }
        factory { CalculateBookingUseCase(get()) }
        // The get() call is matched to the constructor's parameter type. A type with no
        // definition makes this fail when the view model is first created.
        viewModel { ServiceProviderDetailsViewModel(get()) }

        factory { GetServiceProviderServicesUseCase(get()) }


        // The dependencies are resolved by parameter type when the view model is first
        // requested.
        viewModel {
            BookingDetailsViewModelFactory(this, it) as BookingDetailsViewModel
        }

        // RateCustomerViewModel is declared in bookingModule, though its package places it with
        // the client-review screens. Its dependency may be declared in any loaded module, since
        // the definitions of all loaded modules share one Koin registry.
        viewModel { RateCustomerViewModel(get()) }
        factory { ChangeBookingStatusUseCase(get()) }
        factory { GetBookingDetailsUseCase(get()) }
        factory { GetServiceByIdUseCase(get()) }
        // Each argument is resolved from the declared type of the matching constructor parameter,
        // so adding a parameter means adding a definition for its type.
        viewModel { ReservationsViewModelFactory(this, it) as ReservationsViewModel }
        // These reservation and employee use cases are registered through objects. Koin infers
        // each registered type from the return type of the object's invoke, as with
        // DeletePauseTimeForEmployeeUseCaseFactory, so no type argument is written.
        factory(definition = BookingGetPreviousReservationsUseCaseFactory)
        factory(definition = BookingGetUpcomingReservationsUseCaseFactory)
        factory(definition = BookingGetAdminReservationsUseCaseFactory)
        factory(definition = BookingGetSpEmployeesUseCaseFactory)

        factory(definition = BookingGetBookingAppointmentsUseCaseFactory)
        factory(definition = BookingGetBookingQueueServicesUseCaseFactory)

        factory { ViewProfileUseCase(get()) }

        factory { EnableDisableOnlineBookingUseCase(get()) }
        factory { EnableDisablePrivatePlacesUseCase(get()) }
        factory { ToggleBookingWizardBookingUseCase(get()) }
        factory { ChangeProfileImageUseCase(get()) }
        factory { FirebaseRemoteConfigUseCase(get()) }

        // Declared as single, so one AccountRepository serves every consumer for the life of the
        // Koin container, and any state it holds is seen by every use case that receives it.
        single <IAccountRepository> { AccountRepositoryDefinition(this, it) }

        viewModel { AccountViewModelFactory(this, it) as AccountViewModel }

        // Unlike the viewModel entries, this view model is declared with factory, so every
        // resolution builds a new instance.
        factory { CitiesViewModelDefinition(this, it) }
        factory { GetCitiesUseCase(get()) }
        factory { ChangeCityUseCase(get()) }
        // ICityRepository is a single, as are the account, working-day, chair, employee and
        // gallery repositories in this module, whereas the booking, offer and client repositories
        // are factories. Switching one of them between single and factory changes whether its
        // callers share state, so it affects every use case that depends on it.
        single <ICityRepository> { CityRepositoryDefinition(this, it) }


        // No type argument or cast is given, so this definition is registered under whatever type
        // EditAccountViewModelDefinition returns, and callers must request exactly that type. The
        // same holds for the cities, account-settings, Instagram, working-day and address entries
        // written this way.
        factory { EditAccountViewModelDefinition(this, it) }

        factory { ChangeProfileNameUseCase(get()) }
        factory { UpdateProfileDataUseCase(get()) }
        factory { ChangePasswordUseCase(get()) }
        factory { ChangeProfileEmailUseCase(get()) }

        // Declared with factory, so each resolution builds a new instance with its injected
        // dependencies resolved by type.
        factory { AccountSettingsViewModelFactory(this, it) }

        factory { ViewWorkingDaysUseCase(get()) }
        // ChangePasswordViewModel is built with factory and a direct constructor call, so each
        // get() yields a new object whose single argument is resolved by type.
        factory { ChangePasswordViewModel(get()) }
        factory { DeleteWorkingDayUseCase(get()) }

        factory { AddInstagramTokenUseCase(get()) }
        factory { RemoveInstagramTokenUseCase(get()) }

        // Declared with factory, so each resolution builds a new InstagramViewModel with its
        // dependencies resolved by type.
        factory { InstagramViewModelFactory(this, it) }

        // This is a viewModel entry. When a screen obtains it through Koin's Android viewModel
        // delegate, the instance is stored in that screen's ViewModelStore and survives
        // configuration changes. The VAT and freelance certificate entries below behave the same
        // way.
        viewModel { MinimumLimitHomeBookingsViewModel(get()) }
        factory { MinimumLimitNumberUseCase(get()) }
        viewModel { AddVatCertificateNumberViewModelDefinition(this, it) as AddVatCertificateNumberViewModel }
        factory { SendVatCertificateNumberUseCase(get()) }
        factory { GetServiceProviderVatUseCase(get()) }
        viewModel { FreelanceCertificateNumberViewModelDefinition(this, it) as FreelanceCertificateNumberViewModel }
        factory { FreelanceCertificateNumberUseCase(get()) }

        // The chair use cases are factories while IChairManagementRepository is a single, so any
        // of them that depend on that interface work on one shared repository object.
        factory { GetNumOfAvailableChairsUseCase(get()) }
        factory { UpdateChairsInfoUseCase(get()) }
        factory { GetChairAppointmentUseCase(get()) }


        factory { EditWorkingHoursUseCase(get()) }
        // Every working-day use case or view model that asks for IWorkingDaysRepository shares
        // this one object.
        single <IWorkingDaysRepository> { WorkingDaysRepositoryDefinition(this, it) }

        // Each parameter is resolved only by its type, not by position or name. Two
        // parameters of the same type would receive the same definition: a new object each time if
        // it is a factory, or the shared one if it is a single.
        viewModel { ChairsManagementViewModelDefinition(this, it) as ChairsManagementViewModel }

        single <IChairManagementRepository> { ChairManagementRepositoryDefinition(this, it) }


        // WorkingDaysViewModel is a viewModel entry, but the add-working-days, edit-working-hour
        // and add-address definitions beside it are factories. Each get() for those three returns
        // a new object that Koin does not keep.
        viewModel { WorkingDaysViewModelDefinition(this, it) as WorkingDaysViewModel }
        factory { AddWorkingDaysViewModelDefinition(this, it) }
        factory { EditWorkingHourViewModelDefinition(this, it) }
        factory { AddWorkingDaysUseCase(get()) }
        factory { AddAddressViewModelDefinition(this, it) }
        factory { AddAddressUseCase(get()) }


        factory { ViewEmployeesUseCase(get()) }
        // One IEmployeesRepository serves every employee-related definition that asks for it,
        // including the view models declared with viewModel below.
        single <IEmployeesRepository> { EmployeesRepositoryDefinition(this, it) }
        viewModel { EmployeesViewModelDefinition(this, it) as EmployeesViewModel }
        viewModel { AddEmployeeViewModelDefinition(this, it) as AddEmployeeViewModel }
        viewModel { EditEmployeeViewModel(get()) }
        viewModel { AddPauseTimeViewModelFactory(this, it) as AddPauseTimeViewModel }
        viewModel { BusinessSettingsViewModelFactory(this, it) as BusinessSettingsViewModel }
        factory { AddEmployeeUseCase(get()) }
        factory { EditEmployeeUseCase(get()) }
        factory { DeleteEmployeeUseCase(get()) }
        factory { AddPauseTimeForEmployeeUseCase(get()) }


        factory { ViewGalleryUseCase(get()) }
        factory { UploadImageGalleryUseCase(get()) }
        factory { DeleteImagesGalleryUseCase(get()) }
        // The gallery repository is a single, so any state it keeps after an upload or a delete is
        // visible to every other holder of IGalleryRepository.
        single <IGalleryRepository> { BookingModuleGalleryRepositoryDefinition(this, it) }
        viewModel { GalleryViewModelFactory(this, it) as GalleryViewModel }


        // BookingDetailsActionsViewModel is a separate type from BookingDetailsViewModel, so a
        // screen that requests both gets two independent view models. Each is built by its own
        // factory with the scope and parameters of its own request.
        viewModel { BookingDetailsActionsViewModelFactory(this, it) as BookingDetailsActionsViewModel }
    }
}
