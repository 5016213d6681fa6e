package co.garrarex.baseserviceprovider.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object ServiceProviderFeaturesKoinModules {

    /**
     * Each call builds new Module objects; every feature adds one ViewModel definition and a
     * repository factory, and booking adds its use cases.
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

    private fun serviceModule() = module {
        viewModel {
            ServiceViewModel()
        }

        // A factory gives a new repository on each injection, so state kept in one instance is
        // never shared with another view model.
        factory { ServiceRepository() }
    }

    private fun historyModule() = module {
        viewModel {
            HistoryViewModel()
        }

        factory { HistoryRepository() }
    }

    private fun invoicesModule() = module {
        viewModel {
            InvoicesViewModel()
        }

        factory { InvoicesRepository() }
    }

    private fun offerModule() = module {
        viewModel {
            OfferViewModel()
        }

        factory { OfferRepository() }
    }

    private fun voucherModule() = module {
        viewModel {
            VoucherViewModel()
        }

        factory { VoucherRepository() }
    }

    private fun clientsModule() = module {
        viewModel {
            ClientsViewModel()
        }

        factory { ClientsRepository() }
    }

    private fun repliesModule() = module {
        viewModel {
            RepliesViewModel()
        }

        factory { RepliesRepository() }
    }

    private fun reviewsModule() = module {
        viewModel {
            ReviewsViewModel()
        }

        factory { ReviewsRepository() }
    }

    private fun ratesModule() = module {
        viewModel {
            RateViewModel()
        }

        factory { RatesRepository() }
    }

    private fun referModule() = module {
        viewModel {
            ReferViewModel()
        }

        factory { ReferRepository() }
    }

    private fun employeeModule() = module {
        viewModel {
            EmployeeViewModel()
        }

        factory { EmployeeRepository() }
    }

    private fun centerTypeModule() = module {
        viewModel {
            CenterTypeViewModel()
        }

        factory { CenterTypeRepository() }
    }

    private fun chatModule() = module {
        viewModel {
            ChatSpViewModel()
        }

        factory { ChatSpRepository() }
    }

    private fun bookingModule() = module {
        viewModel {
            BookingViewModel()
        }

        // The use-case factories below resolve constructor arguments by type from the loaded
        // modules, so every type they take needs a definition somewhere.
        factory { ReservationsRepository() }
        // getReservationsUseCases() runs again on every resolution, not once when the module is
        // built.
        factory { getReservationsUseCases() }
        // Passing the object as the definition makes Koin call its invoke on each lookup, building
        // the use case by reflection instead of a lambda.
        factory(definition = BookingCheckAnonymousCustomerUseCaseFactory)
        factory(definition = BookingGetPreviousReservationsUseCaseFactory)
        factory(definition = BookingGetUpcomingReservationsUseCaseFactory)
        factory(definition = BookingGetAdminReservationsUseCaseFactory)
        factory(definition = BookingGetSpEmployeesUseCaseFactory)
        factory(definition = BookingGetBookingAppointmentsUseCaseFactory)
        factory(definition = BookingGetBookingQueueServicesUseCaseFactory)
    }


}
