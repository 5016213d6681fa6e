/*
 * Declares Retrofit calls for the wallet: a transaction list paged with OData skip and sort
 * options, and the current balance.
 */
package co.garrarex.baseserviceprovider.common.data.remote.api

import co.garrarex.serviceprovider.authentication.authentication.data.remote.annotation.UserAuthentication
import co.garrarex.serviceprovider.baseserviceprovider.modules.history.entity.ApiTransaction
import co.garrarex.serviceprovider.baseserviceprovider.modules.history.entity.HistoryResponse
import com.calridex.basecleanarchitecture.base.data.model.BaseListResponse
import com.calridex.basecleanarchitecture.base.data.model.BaseResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface HistoryApi {
    /**
     * Unlike the reservation and offer lists, neither parameter has a default, so every caller
     * supplies both the sort string and the offset, and no page size is sent.
     */
    @UserAuthentication
    @GET("https://api-service-provider.example/Odata/WalletTransactionOdata")
    suspend fun getHistoryTransactions(
        @Query("\$orderby") orderby: String,
        @Query("\$skip") skip:Int
    ): Response<BaseListResponse<ApiTransaction>>

    /**
     * Takes no parameters and decodes a single HistoryResponse.
     */
    @UserAuthentication
    @GET("https://api-service-provider.example/api/v1/Wallet/balance")
    suspend fun getHistoryBalance(): Response<BaseResponse<HistoryResponse>>
}
