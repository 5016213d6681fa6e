/*
 * Builds the Koin dependency graph for authentication as two modules: one for login, registration
 * and the start screen, the other for password recovery. Every use case is built on one shared
 * IAuthenticationRepository, which combines a local and a remote data source. View models receive
 * their use cases and, where needed, an IAuthenticationNavigator. The navigator, both data sources
 * and the three AuthenticationManager arguments are resolved through get() but declared in neither
 * module, so the Koin context these modules join has to provide them.
 */
package co.garrarex.serviceprovider.authentication.di

import co.garrarex.serviceprovider.authentication.authentication.IAuthenticationNavigator
import co.garrarex.serviceprovider.authentication.authentication.data.local.IAuthenticationLocalDataSource
import co.garrarex.serviceprovider.authentication.authentication.data.local.authentication.AuthenticationManager
import co.garrarex.serviceprovider.authentication.authentication.data.local.authentication.IAuthenticationManager
import co.garrarex.serviceprovider.authentication.authentication.data.remote.IAuthenticationRemoteDataSource
import co.garrarex.serviceprovider.authentication.authentication.data.repositories.AuthenticationRepository
import co.garrarex.serviceprovider.authentication.authentication.data.repositories.IAuthenticationRepository
import co.garrarex.serviceprovider.authentication.authentication.domain.usecases.ConfirmCodeForgetPasswordByPhoneUseCase
import co.garrarex.serviceprovider.authentication.authentication.domain.usecases.EmailLoginUseCase
import co.garrarex.serviceprovider.authentication.authentication.domain.usecases.GetForgetPasswordCodeByPhoneUseCase
import co.garrarex.serviceprovider.authentication.authentication.domain.usecases.IsUserLoggedInUseCase
import co.garrarex.serviceprovider.authentication.authentication.domain.usecases.PhoneLoginUseCase
import co.garrarex.serviceprovider.authentication.authentication.domain.usecases.RegisterUseCase
import co.garrarex.serviceprovider.authentication.authentication.domain.usecases.SendForgetPasswordEmailUseCase
import co.garrarex.serviceprovider.authentication.authentication.domain.usecases.SetNewPasswordUseCase
import co.garrarex.serviceprovider.authentication.authentication.domain.usecases.VerifyPhoneUseCase
import co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.ForgetPasswordViewModel
import co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.email.ForgetPasswordByEmailViewModel
import co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.email.ForgetPasswordEmailViewModel
import co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.emailsuccess.ForgetPasswordByEmailSuccessViewModel
import co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.phone.ForgetPasswordByPhoneNumberViewModel
import co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.setpassword.SetNewPasswordViewModel
import co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.verifybyphone.ForgetPasswordByPhoneVerificationViewModel
import co.garrarex.serviceprovider.authentication.authentication.ui.getstart.GetStartedViewModel
import co.garrarex.serviceprovider.authentication.authentication.ui.login.email.EmailLoginViewModel
import co.garrarex.serviceprovider.authentication.authentication.ui.login.phone.PhoneLoginViewModel
import org.koin.androidx.experimental.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object AuthenticationKoinModule {
    /**
     * Each call builds new Module objects and returns them in a fresh list, core module first and
     * recovery module second.
     */
    fun getAuthKoinModule(): ArrayList<Module> {
        val koinModules = arrayListOf<Module>()

        koinModules.add(module {
            // The three get() calls take their types from the AuthenticationManager constructor's
            // parameter types, so changing that constructor changes what Koin must be able to
            // supply.
            single<IAuthenticationManager> { AuthenticationManager(get(), get(), get()) }
            // Declared as single, so every use case in both modules works against the same
            // repository instance.
            single<IAuthenticationRepository> {
                AuthenticationRepository(
                    get<IAuthenticationLocalDataSource>(),
                    get<IAuthenticationRemoteDataSource>()
                )
            }
            // Unlike the other use cases, this one is a single and is created once, then reused
            // for every request.
            single { IsUserLoggedInUseCase(get<IAuthenticationRepository>()) }
            factory { EmailLoginUseCase(get<IAuthenticationRepository>()) }
            factory { PhoneLoginUseCase(get<IAuthenticationRepository>()) }
            factory { RegisterUseCase(get<IAuthenticationRepository>()) }
            factory { VerifyPhoneUseCase(get<IAuthenticationRepository>()) }
            // A factory gives a new view model on every resolution, with no tie to a
            // ViewModelStore, unlike the viewModel declarations in the recovery module.
            factory {
                EmailLoginViewModel(
                    get<EmailLoginUseCase>(),
                    get<IAuthenticationNavigator>()
                )
            }
            factory {
                PhoneLoginViewModel(
                    get<PhoneLoginUseCase>(),
                    get<IAuthenticationNavigator>()
                )
            }
            factory { GetStartedViewModel(get<IAuthenticationNavigator>()) }
        })


        // Koin resolves this module's IAuthenticationRepository lookups when an object is
        // requested, not when the module is built, so this module only works if it is loaded
        // alongside the first one.
        koinModules.add(module {
            factory { GetForgetPasswordCodeByPhoneUseCase(get<IAuthenticationRepository>()) }
            factory { ConfirmCodeForgetPasswordByPhoneUseCase(get<IAuthenticationRepository>()) }
            factory { SetNewPasswordUseCase(get<IAuthenticationRepository>()) }
            factory { SendForgetPasswordEmailUseCase(get<IAuthenticationRepository>()) }
            factory { ForgetPasswordByEmailViewModel(get<SendForgetPasswordEmailUseCase>()) }
            factory { ForgetPasswordByPhoneNumberViewModel(get<GetForgetPasswordCodeByPhoneUseCase>()) }
            // Receives both the use case that requests a phone code and the one that confirms it,
            // each resolved as a new factory instance.
            factory {
                ForgetPasswordByPhoneVerificationViewModel(
                    get<GetForgetPasswordCodeByPhoneUseCase>(),
                    get<ConfirmCodeForgetPasswordByPhoneUseCase>()
                )
            }
            factory {
                SetNewPasswordViewModel(
                    get<SetNewPasswordUseCase>(),
                    get<IAuthenticationNavigator>()
                )
            }
            // Takes no dependencies, so it is a new empty instance on every resolution.
            factory { ForgetPasswordByEmailSuccessViewModel() }

            // Built through the first constructor, its arguments resolved from the scope
            viewModel<ForgetPasswordViewModel>()
            // Uses the same experimental viewModel DSL as the line above, so the constructor
            // arguments are matched by type against the definitions in the loaded modules.
            viewModel<ForgetPasswordEmailViewModel>()
        })

        return koinModules
    }
}
