/*
 * Declares one read-only property for each remote API interface plus a FirebaseRemoteConfig
 * handle, and extends RemoteDataSource, so a single object can hand every endpoint group and the
 * remote configuration to whatever code holds it.
 */
package co.garrarex.baseserviceprovider.common.data.remote

import co.garrarex.baseserviceprovider.common.data.remote.api.AccountApi
import co.garrarex.baseserviceprovider.common.data.remote.api.BookingApi
import co.garrarex.baseserviceprovider.common.data.remote.api.CenterTypeApi
import co.garrarex.baseserviceprovider.common.data.remote.api.EmployeeApi
import co.garrarex.baseserviceprovider.common.data.remote.api.HistoryApi
import co.garrarex.baseserviceprovider.common.data.remote.api.OfferApi
import co.garrarex.baseserviceprovider.common.data.remote.api.ServicesApi
import co.garrarex.serviceprovider.baseserviceprovider.common.data.remote.api.ClientsApi
import co.garrarex.serviceprovider.baseserviceprovider.common.data.remote.api.RepliesApi
import co.garrarex.serviceprovider.baseserviceprovider.common.data.remote.api.ReviewsApi
import co.garrarex.serviceprovider.baseserviceprovider.common.data.remote.api.VoucherApi
import co.garrarex.serviceprovider.baseserviceprovider.features.chat.data.api.ChatApi

import com.calridex.basecleanarchitecture.base.data.remote.RemoteDataSource
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Only val getters are declared, so callers cannot replace an API instance through this type; how
 * each one is built is left to the implementing class.
 */
interface IBaseServiceProviderRemoteDataSource: RemoteDataSource {
    val accountApi: AccountApi

    val voucherApi: VoucherApi

    val reviewsApi: ReviewsApi

    val centerTypeApi: CenterTypeApi

    val servicesApi: ServicesApi

    val offerApi: OfferApi

    val clientsApi: ClientsApi

    val repliesApi: RepliesApi

    val bookingApi: BookingApi

    /**
     * Unlike the API properties, this one is a library object, so configuration values come from
     * it rather than from any endpoint above.
     */
    val firebaseRemoteConfig: FirebaseRemoteConfig

    val employeeApi: EmployeeApi

    val historyApi: HistoryApi

    val chatApi: ChatApi
}
