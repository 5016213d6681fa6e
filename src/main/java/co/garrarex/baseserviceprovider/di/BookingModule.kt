package co.garrarex.baseserviceprovider.di

import co.garrarex.baseserviceprovider.features.account.accountSettings.AccountSettingsViewModel
import co.garrarex.baseserviceprovider.features.account.accountSettings.address.AddAddressViewModel
import co.garrarex.baseserviceprovider.features.account.accountSettings.city.CitiesViewModel
import co.garrarex.baseserviceprovider.features.account.accountSettings.editAccountSettings.EditAccountViewModel
import co.garrarex.baseserviceprovider.features.account.accountSettings.workingDays.WorkingDaysViewModel
import co.garrarex.baseserviceprovider.features.account.accountSettings.workingDays.addWorkingDay.AddWorkingDaysViewModel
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
import co.garrarex.baseserviceprovider.features.booking.reservations.useCases.GetAdminReservationsUseCase
import co.garrarex.baseserviceprovider.features.booking.reservations.useCases.GetPreviousReservationsUseCase
import co.garrarex.baseserviceprovider.features.booking.reservations.useCases.GetUpcomingReservationsUseCase
import co.garrarex.baseserviceprovider.features.booking.reservations.viewModel.ReservationsViewModel
import co.garrarex.baseserviceprovider.features.booking.serviceProviderDetails.useCases.GetServiceProviderServicesUseCase
import co.garrarex.baseserviceprovider.features.booking.serviceProviderDetails.viewModel.ServiceProviderDetailsViewModel
import co.garrarex.baseserviceprovider.modules.account.AccountRepository
import co.garrarex.baseserviceprovider.modules.account.CityRepository
import co.garrarex.baseserviceprovider.modules.account.EmployeesRepository
import co.garrarex.baseserviceprovider.modules.account.GalleryRepository
import co.garrarex.baseserviceprovider.modules.account.IAccountRepository
import co.garrarex.baseserviceprovider.modules.account.ICityRepository
import co.garrarex.baseserviceprovider.modules.account.IEmployeesRepository
import co.garrarex.baseserviceprovider.modules.account.IGalleryRepository
import co.garrarex.baseserviceprovider.modules.account.IWorkingDaysRepository
import co.garrarex.baseserviceprovider.modules.account.WorkingDaysRepository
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
import co.garrarex.baseserviceprovider.modules.booking.data.BookingRepository
import co.garrarex.baseserviceprovider.modules.booking.data.IBookingRepository
import co.garrarex.baseserviceprovider.modules.booking.useCases.CheckAnonymousCustomerUseCase
import co.garrarex.serviceprovider.baseserviceprovider.features.account.AccountViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.account.VAT.AddVatCertificateNumberViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.account.accountSettings.password.ChangePasswordViewModel
import co.garrarex.serviceprovider.baseserviceprovider.features.account.accountSettings.workingDays.editWorkingHour.EditWorkingHourViewModel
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
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.reservations.useCases.GetBookingAppointmentsUseCase
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.reservations.useCases.GetBookingQueueServicesUseCase
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.reservations.useCases.GetSpEmployeesUseCase
import co.garrarex.serviceprovider.baseserviceprovider.features.clients.reviews.RateCustomerViewModel
import co.garrarex.serviceprovider.baseserviceprovider.modules.account.ChairManagementRepository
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

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The definitions below take effect only once bookingModule is passed to Koin at startup. Besides
 * booking, it holds the account, working-day, employee, chair and gallery definitions.
 */
object ServiceProviderFeaturesKoinModules {

    /**
     * Koin resolves these definitions lazily, by type, when each one is first requested, so their
     * order inside this block has no effect. A get() with no matching definition fails at runtime,
     * when that object is requested, not at build time.
     */
    val bookingModule = module {
        // Declared as factory, so every injection builds a new BookingRepository and nothing is
        // shared between callers. androidContext() throws unless Koin was started with an Android
        // context.
        factory<IBookingRepository> { BookingRepository(androidContext()) }

        // Use cases are factories, so each injection gets its own instance. They share state only
        // through the repositories they receive.
        factory { CheckAnonymousCustomerUseCase(get()) }
        viewModel { CheckAnonymousCustomerViewModel(get()) }

        // These view models take no constructor arguments, so Koin injects nothing into them.
        viewModel { AddCustomerNameViewModel() }
        viewModel { AddNewBookingViewModel() }
        viewModel { BookingCheckoutViewModel() }


        factory { GetEmployeesUseCase(get()) }
        factory { IsWorkingDayUseCase(get()) }
        factory { BookUseCase(get()) }
        factory { GetAppointmentServicesUseCase(get()) }
        factory { GetQueueServicesUseCase(get()) }
        factory { GetChairsUseCase(get()) }
        factory { GetVouchersUseCase(get()) }
        factory { CalculateBookingUseCase(get()) }
        // The two get() calls are matched to the constructor's parameter types. A type with no
        // definition makes this fail when the view model is first created.
        viewModel { ServiceProviderDetailsViewModel(get(), get()) }

        factory { GetServiceProviderServicesUseCase(get()) }


        // The three dependencies are resolved by parameter type when the view model is first
        // requested.
        viewModel {
            BookingDetailsViewModel(
                get(),
                get(),
                get()
            )
        }

        viewModel { RateCustomerViewModel(get()) }
        factory { ChangeBookingStatusUseCase(get()) }
        factory { GetBookingDetailsUseCase(get()) }
        factory { GetServiceByIdUseCase(get()) }
        // Each get() is resolved from the declared type of the matching constructor parameter, and
        // the number of get() calls must equal the number of parameters. Adding a parameter means
        // adding a get() here and a definition for its type.
        viewModel { ReservationsViewModel(get(), get(), get(), get()) }
        factory { GetPreviousReservationsUseCase(get()) }
        factory { GetUpcomingReservationsUseCase(get()) }
        factory { GetAdminReservationsUseCase(get()) }
        factory { GetSpEmployeesUseCase(get()) }

        factory { GetBookingAppointmentsUseCase(get()) }
        factory { GetBookingQueueServicesUseCase(get()) }

        factory { ViewProfileUseCase(get()) }

        factory { EnableDisableOnlineBookingUseCase(get()) }
        factory { EnableDisablePrivatePlacesUseCase(get()) }
        factory { ToggleBookingWizardBookingUseCase(get()) }
        factory { ChangeProfileImageUseCase(get()) }
        factory { FirebaseRemoteConfigUseCase(get()) }

        // Declared as single, so one AccountRepository serves every consumer for the life of the
        // Koin container. It keeps the Android context for that long, and any state it holds is
        // seen by every use case that receives it.
        single <IAccountRepository> { AccountRepository(androidContext()) }

        viewModel { AccountViewModel(get(), get(), get(), get()) }

        // Unlike the viewModel entries, this view model is declared with factory, so every
        // resolution builds a new instance with no injected dependencies.
        factory { CitiesViewModel() }
        factory { GetCitiesUseCase(get()) }
        factory { ChangeCityUseCase(get()) }
        // Consumers ask for ICityRepository, so the implementation is chosen here alone. Being a
        // single, one CityRepository instance is shared by every city use case.
        single <ICityRepository> { CityRepository() }


        factory { EditAccountViewModel() }

        factory { ChangeProfileNameUseCase(get()) }
        factory { UpdateProfileDataUseCase(get()) }
        factory { ChangePasswordUseCase(get()) }
        factory { ChangeProfileEmailUseCase(get()) }

        // Declared with factory, so each resolution builds a new instance with three injected
        // dependencies resolved by type.
        factory { AccountSettingsViewModel(get(), get(), get()) }

        factory { ViewWorkingDaysUseCase(get()) }
        factory { ChangePasswordViewModel(get()) }
        factory { DeleteWorkingDayUseCase(get()) }

        factory { AddInstagramTokenUseCase(get()) }
        factory { RemoveInstagramTokenUseCase(get()) }

        // Declared with factory, so each resolution builds a new InstagramViewModel with two
        // dependencies resolved by type.
        factory { InstagramViewModel(get(), get()) }

        viewModel { MinimumLimitHomeBookingsViewModel(get()) }
        factory { MinimumLimitNumberUseCase(get()) }
        viewModel { AddVatCertificateNumberViewModel(get()) }
        factory { SendVatCertificateNumberUseCase(get()) }
        factory { GetServiceProviderVatUseCase(get()) }
        viewModel { FreelanceCertificateNumberViewModel(get(), get()) }
        factory { FreelanceCertificateNumberUseCase(get()) }

        factory { GetNumOfAvailableChairsUseCase(get()) }
        factory { UpdateChairsInfoUseCase(get()) }
        factory { GetChairAppointmentUseCase(get()) }


        factory { EditWorkingHoursUseCase(get()) }
        // A single shared WorkingDaysRepository, so the view, delete, add and edit working-day use
        // cases all work against the same instance.
        single <IWorkingDaysRepository> { WorkingDaysRepository() }

        // Eight parameters, each resolved only by its type, not by position or name. Two
        // parameters of the same type would receive the same definition: a new object each time if
        // it is a factory, or the shared one if it is a single.
        viewModel { ChairsManagementViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }

        // A single, so every chair use case receives the same ChairManagementRepository.
        single <IChairManagementRepository> { ChairManagementRepository() }


        viewModel { WorkingDaysViewModel(get(), get(), get(), get()) }
        factory { AddWorkingDaysViewModel() }
        factory { EditWorkingHourViewModel() }
        factory { AddWorkingDaysUseCase(get()) }
        factory { AddAddressViewModel() }
        factory { AddAddressUseCase(get()) }


        factory { ViewEmployeesUseCase(get()) }
        // A single, so employee listing, editing, deletion and pause-time use cases share one
        // EmployeesRepository.
        single <IEmployeesRepository> { EmployeesRepository() }
        viewModel { EmployeesViewModel(get(), get(), get(), get()) }
        viewModel { AddEmployeeViewModel() }
        viewModel { EditEmployeeViewModel(get()) }
        viewModel { AddPauseTimeViewModel(get()) }
        viewModel { BusinessSettingsViewModel(get(), get(), get(), get()) }
        factory { AddEmployeeUseCase(get()) }
        factory { EditEmployeeUseCase(get()) }
        factory { DeleteEmployeeUseCase(get()) }
        factory { AddPauseTimeForEmployeeUseCase(get()) }


        factory { ViewGalleryUseCase(get()) }
        factory { UploadImageGalleryUseCase(get()) }
        factory { DeleteImagesGalleryUseCase(get()) }
        // The view, upload and delete gallery use cases share this one GalleryRepository.
        single <IGalleryRepository> { GalleryRepository() }
        viewModel { GalleryViewModel(get(), get(), get(), get(), get(), get()) }


        viewModel { BookingDetailsActionsViewModel(get(), get(), get()) }
    }
}
