/*
 * Builds the API clients that the merged remote contracts require, all from one Retrofit instance.
 * Each interface proxy is created once during construction and kept in a property, so later reads
 * return the stored proxy. Because every client comes from the same Retrofit, they share its base
 * URL, converters and HTTP client, so Retrofit must be fully configured before it is passed in.
 * The same Retrofit is also handed to RemoteDataSourceImpl, and the default Firebase Remote Config
 * object is exposed alongside the clients.
 */
package co.garrarex.serviceprovider.common.data.remote

import co.garrarex.baseserviceprovider.common.data.remote.api.AccountApi
import co.garrarex.baseserviceprovider.common.data.remote.api.BookingApi
import co.garrarex.baseserviceprovider.common.data.remote.api.CenterTypeApi
import co.garrarex.baseserviceprovider.common.data.remote.api.EmployeeApi
import co.garrarex.baseserviceprovider.common.data.remote.api.HistoryApi
import co.garrarex.baseserviceprovider.common.data.remote.api.OfferApi
import co.garrarex.baseserviceprovider.common.data.remote.api.ServicesApi
import co.garrarex.serviceprovider.authentication.authentication.data.remote.api.AuthenticationApi
import co.garrarex.serviceprovider.baseserviceprovider.common.data.remote.api.ClientsApi
import co.garrarex.serviceprovider.baseserviceprovider.common.data.remote.api.RepliesApi
import co.garrarex.serviceprovider.baseserviceprovider.common.data.remote.api.ReviewsApi
import co.garrarex.serviceprovider.baseserviceprovider.common.data.remote.api.VoucherApi
import co.garrarex.serviceprovider.baseserviceprovider.features.chat.data.api.ChatApi
import co.garrarex.serviceprovider.common.data.remote.api.AccountApis

import com.calridex.basecleanarchitecture.base.data.remote.RemoteDataSourceImpl
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig

import retrofit2.Retrofit

class RemoteDataSource(retrofit: Retrofit) : RemoteDataSourceImpl(retrofit), IRemoteDataSource {
    /**
     * AccountApi from the base module and AccountApis, held in accounApi below, are different
     * interfaces created from the same Retrofit; they are not interchangeable.
     */
    override val accountApi: AccountApi = retrofit.create(AccountApi::class.java)
    override val authenticationApi: AuthenticationApi = retrofit.create(AuthenticationApi::class.java)
    override val centerTypeApi: CenterTypeApi = retrofit.create(CenterTypeApi::class.java)
    override val servicesApi: ServicesApi = retrofit.create(ServicesApi::class.java)
    override val employeeApi: EmployeeApi = retrofit.create(EmployeeApi::class.java)
    override val offerApi: OfferApi = retrofit.create(OfferApi::class.java)
    override val voucherApi: VoucherApi = retrofit.create(VoucherApi::class.java)
    override val repliesApi: RepliesApi = retrofit.create(RepliesApi::class.java)
    override val reviewsApi: ReviewsApi = retrofit.create(ReviewsApi::class.java)
    override val clientsApi: ClientsApi = retrofit.create(ClientsApi::class.java)
    override val accounApi: AccountApis = retrofit.create(AccountApis::class.java)
    override val bookingApi: BookingApi = retrofit.create(BookingApi::class.java)
    override val chatApi: ChatApi = retrofit.create(ChatApi::class.java)
    override val historyApi: HistoryApi = retrofit.create(HistoryApi::class.java)
    /**
     * This value is not built from Retrofit. It is the default FirebaseRemoteConfig instance,
     * shared with any other code that reads Firebase.remoteConfig, and it needs the default
     * Firebase app initialised before this class is constructed.
     */
    override val firebaseRemoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
}
