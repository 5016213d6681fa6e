/*
 * Declares Retrofit suspend calls for adding an anonymous customer and for paging through
 * customers and one customer's booking history. Each path is an absolute URL, which Retrofit uses
 * in place of the client's base URL. Each result is a raw Response, so an HTTP error status comes
 * back as a value for the caller to check instead of an exception.
 */
package co.garrarex.serviceprovider.baseserviceprovider.common.data.remote.api

import co.garrarex.serviceprovider.authentication.authentication.data.remote.annotation.UserAuthentication
import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.data.AddClientRequest
import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.entities.ApiClient
import co.garrarex.serviceprovider.baseserviceprovider.modules.clients.entities.ApiClientHistory

import com.calridex.basecleanarchitecture.base.data.model.BaseListResponse
import com.calridex.basecleanarchitecture.base.data.model.BaseResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface  ClientsApi {


    @UserAuthentication
    @POST("https://api.salon-backend.example/api/v1/AnonymousCustomer/Add")
    suspend fun addClient(
        @Body addClientRequest: AddClientRequest
    ): Response<BaseResponse<Unit>>

    /**
     * Paging is by offset, so getClients(20) sends $skip=20, take=10 and $orderby=ID desc. The
     * backslash in each query name stops Kotlin from reading $skip as a string template.
     */
    @UserAuthentication
    @GET("https://api.salon-backend.example/odata/SPCustomerOdata")
    suspend fun getClients(
        @Query("\$skip") skip: Int,
        @Query("\$orderby") orderBy: String = "ID desc",
        @Query("take") take: Int = 10,
    ): Response<BaseListResponse<ApiClient>>

    /**
     * Uses the same paging parameters as getClients, plus the customer id and an isCustomer flag
     * sent as true or false.
     */
    @UserAuthentication
    @GET("https://api.salon-backend.example/odata/CustomerBookingOdata")
    suspend fun getClientHistory(
        @Query("customerId") customerId: Int,
        @Query("isCustomer") isCustomer: Boolean,
        @Query("\$skip") skip: Int,
        @Query("\$orderby") orderBy: String = "ID desc",
        @Query("take") take: Int = 10,
    ): Response<BaseListResponse<ApiClientHistory>>


}
