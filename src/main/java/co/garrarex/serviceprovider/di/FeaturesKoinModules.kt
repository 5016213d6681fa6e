package co.garrarex.serviceprovider.di

import co.garrarex.baseserviceprovider.di.AccountRepositoryDefinition
import co.garrarex.baseserviceprovider.di.ServiceModule
import co.garrarex.baseserviceprovider.di.centerTypeModule
import co.garrarex.baseserviceprovider.di.offerModule
import co.garrarex.baseserviceprovider.di.AddCustomerNameViewModelFactory
import co.garrarex.baseserviceprovider.di.AddNewBookingViewModelFactory
import co.garrarex.baseserviceprovider.di.BookUseCaseDefinition
import co.garrarex.baseserviceprovider.di.BookingCheckAnonymousCustomerUseCaseFactory
import co.garrarex.baseserviceprovider.di.BookingCheckoutViewModelFactory
import co.garrarex.baseserviceprovider.di.BookingDetailsActionsViewModelFactory
import co.garrarex.baseserviceprovider.di.BookingGetAdminReservationsUseCaseFactory
import co.garrarex.baseserviceprovider.di.BookingGetBookingAppointmentsUseCaseFactory
import co.garrarex.baseserviceprovider.di.BookingGetBookingQueueServicesUseCaseFactory
import co.garrarex.baseserviceprovider.di.BookingGetPreviousReservationsUseCaseFactory
import co.garrarex.baseserviceprovider.di.BookingGetSpEmployeesUseCaseFactory
import co.garrarex.baseserviceprovider.di.BookingGetUpcomingReservationsUseCaseFactory
import co.garrarex.baseserviceprovider.di.BookingModuleCalculateBookingUseCaseDefinition
import co.garrarex.baseserviceprovider.di.BookingModuleGetChairsUseCaseDefinition
import co.garrarex.baseserviceprovider.di.BookingModuleGetVouchersUseCaseDefinition
import co.garrarex.baseserviceprovider.di.CheckAnonymousCustomerViewModelDefinition
import co.garrarex.baseserviceprovider.di.GetAppointmentServicesUseCaseDefinition
import co.garrarex.baseserviceprovider.di.GetEmployeesUseCaseDefinition
import co.garrarex.baseserviceprovider.di.GetQueueServicesUseCaseDefinition
import co.garrarex.baseserviceprovider.di.GetServiceByIdUseCaseFactory
import co.garrarex.baseserviceprovider.di.ServiceProviderDetailsViewModelFactory
import co.garrarex.baseserviceprovider.features.booking.serviceProviderDetails.viewModel.ServiceProviderDetailsViewModel
import co.garrarex.baseserviceprovider.di.IsWorkingDayUseCaseFactory
import co.garrarex.baseserviceprovider.di.ReservationsViewModelFactory
import co.garrarex.baseserviceprovider.features.booking.addCustomerName.AddCustomerNameViewModel
import co.garrarex.baseserviceprovider.features.booking.checkAnonymousCustomer.CheckAnonymousCustomerViewModel
import co.garrarex.baseserviceprovider.features.booking.bookingDetails.actions.BookingDetailsActionsViewModel
import co.garrarex.baseserviceprovider.features.booking.newBooking.viewModel.AddNewBookingViewModel
import co.garrarex.baseserviceprovider.features.booking.reservations.viewModel.ReservationsViewModel
import co.garrarex.baseserviceprovider.modules.account.IWorkingDaysRepository
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.checkout.viewModel.BookingCheckoutViewModel
import co.garrarex.baseserviceprovider.di.chatModule
import co.garrarex.baseserviceprovider.di.BookingDetailsViewModelFactory
import co.garrarex.baseserviceprovider.di.BookingRepositoryFactory
import co.garrarex.baseserviceprovider.di.EmployeeModule
import co.garrarex.baseserviceprovider.di.RateCustomerViewModelFactory
import co.garrarex.baseserviceprovider.di.RatesModule
import co.garrarex.baseserviceprovider.di.RepliesModuleDeclarations
import co.garrarex.baseserviceprovider.di.ServiceProviderFeaturesKoinModules
import co.garrarex.baseserviceprovider.di.reviewsModule
import co.garrarex.baseserviceprovider.di.ChangeBookingStatusUseCaseFactory
import co.garrarex.baseserviceprovider.di.GetBookingDetailsUseCaseFactory
import co.garrarex.baseserviceprovider.di.HistoryModule
import co.garrarex.baseserviceprovider.di.InvoicesKoinModule
import co.garrarex.baseserviceprovider.di.ReferModule
import co.garrarex.baseserviceprovider.di.VoucherModule
import co.garrarex.baseserviceprovider.features.booking.bookingDetails.viewModel.BookingDetailsViewModel
import co.garrarex.baseserviceprovider.features.booking.serviceProviderDetails.useCases.GetServiceProviderServicesUseCase
import co.garrarex.baseserviceprovider.modules.booking.data.IBookingRepository
import co.garrarex.baseserviceprovider.di.AccountViewModelFactory
import co.garrarex.baseserviceprovider.di.ChangeProfileImageUseCaseDefinition
import co.garrarex.baseserviceprovider.di.EnableDisableOnlineBookingUseCaseFactory
import co.garrarex.baseserviceprovider.di.EnableDisablePrivatePlacesUseCaseFactory
import co.garrarex.baseserviceprovider.di.FirebaseRemoteConfigUseCaseDefinition
import co.garrarex.baseserviceprovider.di.ToggleBookingWizardBookingUseCaseFactory
import co.garrarex.baseserviceprovider.di.ViewProfileUseCaseFactory
import co.garrarex.baseserviceprovider.modules.account.IAccountRepository
import co.garrarex.baseserviceprovider.modules.account.account.useCases.LogoutUseCase
import co.garrarex.serviceprovider.baseserviceprovider.features.account.AccountViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.clients.reviews.RateCustomerViewModel
import co.garrarex.serviceprovider.authentication.di.AuthenticationKoinModule
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases.ChangeLanguageUseCase
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.account.useCases.GetLanguageUseCase
import co.garrarex.serviceprovider.cloudMessaging.useCases.IsFirebaseTokenSavedUseCase
import co.garrarex.serviceprovider.cloudMessaging.useCases.RegisterDeviceFirebaseTokenUseCase
import co.garrarex.serviceprovider.cloudMessaging.useCases.UnRegisterDeviceFirebaseTokenUseCase
import co.garrarex.serviceprovider.common.data.repositories.INotificationsRepository
import co.garrarex.serviceprovider.common.data.repositories.NotificationsRepository
import co.garrarex.serviceprovider.features.home.changeLanguage.ChangeLanguageViewModel
import co.garrarex.serviceprovider.features.home.logout.LogoutViewModel
import co.garrarex.serviceprovider.features.home.notifications.useCases.GetNotificationsUseCase
import co.garrarex.serviceprovider.features.home.notifications.useCases.MarkNotificationAsReadUseCase
import co.garrarex.serviceprovider.features.home.notifications.viewModel.NotificationsViewModel
import co.garrarex.serviceprovider.features.main.MainActivityViewModl
import co.garrarex.baseserviceprovider.di.AccountSettingsViewModelFactory
import co.garrarex.baseserviceprovider.di.BusinessSettingsViewModelFactory
import co.garrarex.baseserviceprovider.di.AddWorkingDaysUseCaseDefinition
import co.garrarex.baseserviceprovider.di.AddWorkingDaysViewModelDefinition
import co.garrarex.baseserviceprovider.di.BookingModuleGalleryRepositoryDefinition
import co.garrarex.baseserviceprovider.di.ChangeCityUseCaseDefinition
import co.garrarex.baseserviceprovider.di.ChangePasswordUseCaseDefinition
import co.garrarex.baseserviceprovider.di.ChangePasswordViewModelFactory
import co.garrarex.baseserviceprovider.di.ChangeProfileEmailUseCaseFactory
import co.garrarex.baseserviceprovider.di.ChangeProfileNameUseCaseDefinition
import co.garrarex.baseserviceprovider.di.CitiesViewModelDefinition
import co.garrarex.baseserviceprovider.di.CityRepositoryDefinition
import co.garrarex.baseserviceprovider.di.DeleteImagesGalleryUseCaseDefinition
import co.garrarex.baseserviceprovider.di.DeleteWorkingDayUseCaseFactory
import co.garrarex.baseserviceprovider.di.EditAccountViewModelDefinition
import co.garrarex.baseserviceprovider.di.EditWorkingHourViewModelDefinition
import co.garrarex.baseserviceprovider.di.EditWorkingHoursUseCaseDefinition
import co.garrarex.baseserviceprovider.di.FreelanceCertificateNumberUseCaseDefinition
import co.garrarex.baseserviceprovider.di.FreelanceCertificateNumberViewModelDefinition
import co.garrarex.baseserviceprovider.di.GalleryViewModelFactory
import co.garrarex.baseserviceprovider.di.AddInstagramTokenUseCaseFactory
import co.garrarex.baseserviceprovider.di.RemoveInstagramTokenUseCaseFactory
import co.garrarex.baseserviceprovider.di.InstagramViewModelFactory
import co.garrarex.baseserviceprovider.di.AddAddressUseCaseDefinition
import co.garrarex.baseserviceprovider.di.AddAddressViewModelDefinition
import co.garrarex.baseserviceprovider.di.AddVatCertificateNumberViewModelDefinition
import co.garrarex.baseserviceprovider.di.GetServiceProviderVatUseCaseFactory
import co.garrarex.baseserviceprovider.di.SendVatCertificateNumberUseCaseFactory
import co.garrarex.serviceprovider.baseserviceprovider.features.account.VAT.AddVatCertificateNumberViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.account.instagram.InstagramViewModel
import co.garrarex.baseserviceprovider.di.GetCitiesUseCaseDefinition
import co.garrarex.baseserviceprovider.di.MinimumLimitHomeBookingsViewModelDefinition
import co.garrarex.baseserviceprovider.di.MinimumLimitNumberUseCaseFactory
import co.garrarex.baseserviceprovider.di.UpdateProfileDataUseCaseDefinition
import co.garrarex.baseserviceprovider.di.UploadImageGalleryUseCaseDefinition
import co.garrarex.baseserviceprovider.di.ViewGalleryUseCaseDefinition
import co.garrarex.baseserviceprovider.di.ViewWorkingDaysUseCaseFactory
import co.garrarex.baseserviceprovider.di.WorkingDaysRepositoryDefinition
import co.garrarex.baseserviceprovider.di.WorkingDaysViewModelDefinition
import co.garrarex.baseserviceprovider.features.account.accountSettings.AccountSettingsViewModel
import co.garrarex.baseserviceprovider.features.account.accountSettings.city.CitiesViewModel
import co.garrarex.baseserviceprovider.features.account.accountSettings.editAccountSettings.EditAccountViewModel
import co.garrarex.baseserviceprovider.features.account.accountSettings.workingDays.WorkingDaysViewModel
import co.garrarex.baseserviceprovider.features.account.accountSettings.workingDays.addWorkingDay.AddWorkingDaysViewModel
import co.garrarex.baseserviceprovider.features.account.gallery.GalleryViewModel
import co.garrarex.baseserviceprovider.modules.account.ICityRepository
import co.garrarex.baseserviceprovider.modules.account.IGalleryRepository
import co.garrarex.serviceprovider.baseserviceprovider.features.account.accountSettings.password.ChangePasswordViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.account.businessSetting.BusinessSettingsViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.account.accountSettings.workingDays.editWorkingHour.EditWorkingHourViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.account.freelancecertificatenumber.FreelanceCertificateNumberViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.account.minimumLimitHomeBookings.MinimumLimitHomeBookingsViewModel
import org.koin.androidx.experimental.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object FeaturesKoinModules{
    
    /**
     * The getter builds a new list on every read, so changing the returned list does not affect
     * later reads.
     */
    val modules:ArrayList<Module>
        get() {
            val featuresModules = arrayListOf<Module>()
            featuresModules.addAll(AuthenticationKoinModule.getAuthKoinModule())
            // Both flags are false: the module is not created at start, and a definition
            // duplicated elsewhere is rejected instead of overriding.
            featuresModules.add(module(false, false, featureModule1))
            featuresModules.add(module(false, false, featureModule2))
            featuresModules.add(module(false, false, featureModule3))
            featuresModules.add(module(false, false, featureModule4))
            featuresModules.add(module(false, false, featureModule5))
            featuresModules.add(module(false, false, featureModule6))
            featuresModules.add(module(false, false, featureModule7))
            featuresModules.add(module(false, false, featureModule8))
            featuresModules.add(module { EmployeeModule(this) })
            featuresModules.add(module { ServiceModule(this) })
            featuresModules.add(offerModule)
            featuresModules.add(centerTypeModule)
            featuresModules.add(chatModule)
            featuresModules.add(ServiceProviderFeaturesKoinModules.clientsModule)
            featuresModules.add(reviewsModule)
            featuresModules.add(module { RatesModule(this) })
            featuresModules.add(module { RepliesModuleDeclarations(this) })
            featuresModules.add(module { VoucherModule(this) })
            featuresModules.add(module { ReferModule(this) })
            featuresModules.add(module { HistoryModule(this) })
            featuresModules.add(module { InvoicesKoinModule(this) })
            // TODO(feature module): back in when its files come into the build
            // featuresModules.addAll(ServiceProviderFeaturesKoinModules.modules)
            return featuresModules
        }
    
    
    private val featureModule1: Module.() -> Unit = CoreModule
    
    private val featureModule2: Module.() -> Unit = SplashModule
    
    private val featureModule3: Module.() -> Unit = HomeModule
    
    /**
     * Notifications.
     */
    private val featureModule4: Module.() -> Unit = {
        // The experimental DSL builds these through their constructors, so each constructor parameter
        // must be declared in a loaded module.
        viewModel<NotificationsViewModel>()
        viewModel<MainActivityViewModl>()

        factory { GetNotificationsUseCase(get()) }
        factory { MarkNotificationAsReadUseCase(get()) }

        // Bound only under the interface type, so consumers must request INotificationsRepository; one
        // instance is shared.
        single<INotificationsRepository> { NotificationsRepository(get(), get()) }
    }
    
    /**
     * Cloud messaging.
     */
    private val featureModule5: Module.() -> Unit = {
        // use-cases
        factory { RegisterDeviceFirebaseTokenUseCase(get()) }
        factory { UnRegisterDeviceFirebaseTokenUseCase(get()) }
        factory { IsFirebaseTokenSavedUseCase(get()) }
    }
    
    /**
     * Sign-out, and the account pieces that sign-out and the language screen share.
     */
    private val featureModule6: Module.() -> Unit = {
        factory { LogoutUseCase(get()) }
        viewModel<LogoutViewModel>()

        // TODO(feature module): these go when ServiceProviderFeaturesKoinModules.modules is loaded
        single<IAccountRepository> { AccountRepositoryDefinition(this, it) }
        factory { ViewProfileUseCaseFactory(this, it) }
        factory { ChangeProfileImageUseCaseDefinition(this, it) }
        factory { EnableDisableOnlineBookingUseCaseFactory(this, it) }
        factory { EnableDisablePrivatePlacesUseCaseFactory(this, it) }
        factory { ToggleBookingWizardBookingUseCaseFactory(this, it) }
        factory { FirebaseRemoteConfigUseCaseDefinition(this, it) }
        viewModel { AccountViewModelFactory(this, it) as AccountViewModel }
        // Account settings, gallery, password, name and e-mail, city, working days, minimum charge,
        // freelance certificate
        factory { UpdateProfileDataUseCaseDefinition(this, it) }
        factory { ChangePasswordUseCaseDefinition(this, it) }
        factory { ChangeProfileNameUseCaseDefinition(this, it) }
        factory { ChangeProfileEmailUseCaseFactory(this, it) }
        single<IGalleryRepository> { BookingModuleGalleryRepositoryDefinition(this, it) }
        factory { ViewGalleryUseCaseDefinition(this, it) }
        factory { UploadImageGalleryUseCaseDefinition(this, it) }
        factory { DeleteImagesGalleryUseCaseDefinition(this, it) }
        viewModel { AccountSettingsViewModelFactory(this, it) as AccountSettingsViewModel }
        viewModel { GalleryViewModelFactory(this, it) as GalleryViewModel }
        viewModel { ChangePasswordViewModelFactory(this, it) as ChangePasswordViewModel }
        viewModel { EditAccountViewModelDefinition(this, it) as EditAccountViewModel }
        single<ICityRepository> { CityRepositoryDefinition(this, it) }
        factory { GetCitiesUseCaseDefinition(this, it) }
        factory { ChangeCityUseCaseDefinition(this, it) }
        viewModel { CitiesViewModelDefinition(this, it) as CitiesViewModel }
        single<IWorkingDaysRepository> { WorkingDaysRepositoryDefinition(this, it) }
        factory { ViewWorkingDaysUseCaseFactory(this, it) }
        factory { DeleteWorkingDayUseCaseFactory(this, it) }
        factory { AddWorkingDaysUseCaseDefinition(this, it) }
        factory { EditWorkingHoursUseCaseDefinition(this, it) }
        viewModel { WorkingDaysViewModelDefinition(this, it) as WorkingDaysViewModel }
        viewModel { AddWorkingDaysViewModelDefinition(this, it) as AddWorkingDaysViewModel }
        viewModel { EditWorkingHourViewModelDefinition(this, it) as EditWorkingHourViewModel }
        factory { MinimumLimitNumberUseCaseFactory(this, it) }
        viewModel { MinimumLimitHomeBookingsViewModelDefinition(this, it) as MinimumLimitHomeBookingsViewModel }
        factory { FreelanceCertificateNumberUseCaseDefinition(this, it) }
        viewModel { FreelanceCertificateNumberViewModelDefinition(this, it) as FreelanceCertificateNumberViewModel }
        factory { AddInstagramTokenUseCaseFactory(this, it) }
        factory { RemoveInstagramTokenUseCaseFactory(this, it) }
        viewModel { InstagramViewModelFactory(this, it) as InstagramViewModel }
        factory { SendVatCertificateNumberUseCaseFactory(this, it) }
        factory { GetServiceProviderVatUseCaseFactory(this, it) }
        viewModel { AddVatCertificateNumberViewModelDefinition(this, it) as AddVatCertificateNumberViewModel }
        factory { AddAddressUseCaseDefinition(this, it) }
        viewModel { AddAddressViewModelDefinition(this, it) }
        viewModel { BusinessSettingsViewModelFactory(this, it) as BusinessSettingsViewModel }

        // What the notifications' targets need: booking details; rating a customer from booking details
        single<IBookingRepository> { BookingRepositoryFactory(this, it) }
        factory { GetBookingDetailsUseCaseFactory(this, it) }
        factory { ChangeBookingStatusUseCaseFactory(this, it) }
        viewModel { BookingDetailsViewModelFactory(this, it) as BookingDetailsViewModel }
        // Bookings: walk-in customer, actions sheet, day board and reservations, new booking
        factory { BookingCheckAnonymousCustomerUseCaseFactory(this, it) }
        viewModel { CheckAnonymousCustomerViewModelDefinition(this, it) as CheckAnonymousCustomerViewModel }
        viewModel { AddCustomerNameViewModelFactory(this, it) as AddCustomerNameViewModel }
        viewModel { BookingDetailsActionsViewModelFactory(this, it) as BookingDetailsActionsViewModel }
        factory { BookingGetPreviousReservationsUseCaseFactory(this, it) }
        factory { BookingGetUpcomingReservationsUseCaseFactory(this, it) }
        factory { BookingGetAdminReservationsUseCaseFactory(this, it) }
        factory { BookingGetSpEmployeesUseCaseFactory(this, it) }
        factory { BookingGetBookingAppointmentsUseCaseFactory(this, it) }
        factory { BookingGetBookingQueueServicesUseCaseFactory(this, it) }
        viewModel { ReservationsViewModelFactory(this, it) as ReservationsViewModel }
        factory { GetServiceByIdUseCaseFactory(this, it) }
        viewModel { ServiceProviderDetailsViewModelFactory(this, it) as ServiceProviderDetailsViewModel }
        factory { IsWorkingDayUseCaseFactory(this, it) }
        factory { GetEmployeesUseCaseDefinition(this, it) }
        factory { BookUseCaseDefinition(this, it) }
        factory { GetAppointmentServicesUseCaseDefinition(this, it) }
        factory { GetQueueServicesUseCaseDefinition(this, it) }
        factory { BookingModuleGetChairsUseCaseDefinition(this, it) }
        factory { BookingModuleGetVouchersUseCaseDefinition(this, it) }
        factory { BookingModuleCalculateBookingUseCaseDefinition(this, it) }
        viewModel { AddNewBookingViewModelFactory(this, it) as AddNewBookingViewModel }
        viewModel { BookingCheckoutViewModelFactory(this, it) as BookingCheckoutViewModel }
        viewModel { RateCustomerViewModelFactory(this, it) as RateCustomerViewModel }
        // Booking's (BookingModule), for the offer's service picker, until that module is loaded
        factory { GetServiceProviderServicesUseCase(get()) }
    }
    
    /**
     * Language: a factory builds a fresh use case for every injection, taking its one constructor
     * argument from the graph.
     */
    private val featureModule7: Module.() -> Unit = {
        factory {
            ChangeLanguageUseCase(
                get()
            )
        }
        factory {
            GetLanguageUseCase(
                get()
            )
        }
        // Constructor arguments are resolved from the scope
        viewModel {
            ChangeLanguageViewModel(get(), get())
        }
    }
    
    /**
     * Chat: its definitions stand in the feature module's chatModule.
     */
    private val featureModule8: Module.() -> Unit = {}
    
}
