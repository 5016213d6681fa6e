/*
 * Registers app-wide Koin definitions when applied to a Module. These are configuration values
 * under named qualifiers, local and remote data sources each exposed through narrower interfaces,
 * the authentication navigator and analytics. Every definition is a single, so it is built once on
 * first request and then shared.
 */
package co.garrarex.serviceprovider.di

import co.garrarex.baseserviceprovider.common.data.local.IBaseServiceProviderLocalDataSource
import co.garrarex.baseserviceprovider.common.data.remote.IBaseServiceProviderRemoteDataSource
import co.garrarex.serviceprovider.authentication.authentication.IAuthenticationNavigator
import co.garrarex.serviceprovider.authentication.authentication.data.local.IAuthenticationLocalDataSource
import co.garrarex.serviceprovider.authentication.authentication.data.remote.IAuthenticationRemoteDataSource
import co.garrarex.serviceprovider.base.utils.anlaytics.ApplicationAnalytics
import co.garrarex.serviceprovider.common.AuthenticationNavigator
import co.garrarex.serviceprovider.common.data.local.ILocalDataSource
import co.garrarex.serviceprovider.common.data.local.LocalDataSource
import co.garrarex.serviceprovider.common.data.remote.IRemoteDataSource
import co.garrarex.serviceprovider.common.data.remote.RemoteDataSource
import com.calridex.basecleanarchitecture.utils.anlaytics.Analytics
import org.koin.core.module.Module
import org.koin.core.qualifier.named

internal object CoreModule : (Module) -> Unit {
    override fun invoke(module: Module) {

        module.apply {

            // Consumers must ask with the same named(...) string and the same type. A different
            // name or type finds no definition, and resolution fails.
            single(named("VALUE_CLIENT_ID")) { "<CLIENT_ID>" }
            single(named("VALUE_CLIENT_SECRET")) { "<CLIENT_SECRET>" }
            single(named("VALUE_GRANT_TYPE")) { "password" }
            single(named("VALUE_APPLICATION_SCOPE")) { "<APPLICATION_SCOPE>" }
            single(named("VALUE_APP_ID")) { 0 }

            // local data source
            single<ILocalDataSource> { LocalDataSource(get(), get()) }
            // This compiles only because ILocalDataSource is a subtype of this interface. Both
            // bindings return the one LocalDataSource, so authentication and base service provider
            // code share its state.
            single<IAuthenticationLocalDataSource> { get<ILocalDataSource>() }
            single<IBaseServiceProviderLocalDataSource> { get<ILocalDataSource>() }

            // remote data source
            single<IRemoteDataSource> { RemoteDataSource(get()) }
            // The remote interfaces follow the same pattern, so all three resolve to the single
            // RemoteDataSource.
            single<IAuthenticationRemoteDataSource> { get<IRemoteDataSource>() }
            single<IBaseServiceProviderRemoteDataSource> { get<IRemoteDataSource>() }

            single<IAuthenticationNavigator> { AuthenticationNavigator() }

            // ApplicationAnalytics is used as a value without construction, so this binding hands
            // out that one instance.
            single<Analytics> { ApplicationAnalytics }
        }
    }
}
