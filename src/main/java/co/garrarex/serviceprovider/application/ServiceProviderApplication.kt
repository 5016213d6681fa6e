/*
 * Configures the app by handing BaseApplication its Koin feature modules, a single
 * TokenInterceptor for HTTP calls, the API base URL and the shared preferences file name, and
 * gives WorkManager a default configuration.
 */
package co.garrarex.serviceprovider.application

import co.garrarex.serviceprovider.authentication.authentication.data.remote.interceptor.TokenInterceptor
import androidx.work.Configuration
import co.garrarex.serviceprovider.di.FeaturesKoinModules
import com.calridex.basecleanarchitecture.base.BaseApplication
import okhttp3.Interceptor
import org.koin.core.module.Module

class ServiceProviderApplication : BaseApplication(), Configuration.Provider {
    /**
     * Fixed at false here rather than taken from the build type.
     */
    override val isDebug: Boolean = false
    override val modulesList: ArrayList<Module> = FeaturesKoinModules.modules
    override val interceptors: List<Interceptor> = listOf(TokenInterceptor())
    override val baseUrl: String = "https://api-service-provider.example/"
    override val sharedPreferencesName: String = "garrarex_service_provider"

    /** WorkManager starts on its first use with this configuration. */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()
}
