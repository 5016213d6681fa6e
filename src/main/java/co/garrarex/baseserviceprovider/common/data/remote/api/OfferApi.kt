/*
 * Declares Retrofit calls to list, add, fetch and delete offers; the list is paged with OData skip
 * and sort options, and each call returns a Response the caller must check.
 */
package co.garrarex.baseserviceprovider.common.data.remote.api

import co.garrarex.baseserviceprovider.modules.offer.entities.request.AddOfferRequest
import co.garrarex.serviceprovider.authentication.authentication.data.remote.annotation.UserAuthentication
import co.garrarex.serviceprovider.baseserviceprovider.modules.offer.entities.ApiOffers
import com.calridex.basecleanarchitecture.base.data.model.BaseListResponse
import com.calridex.basecleanarchitecture.base.data.model.BaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface OfferApi {
    /**
     * For example getOffers(10) sends $skip=10, $orderby=ID desc and take=10, so higher IDs come
     * first.
     */
    @UserAuthentication
    @GET("https://api-service-provider.example/odata/v1/OfferList")
    suspend fun getOffers(
        @Query("\$skip") skip:Int,
        @Query("\$orderby") orderBy: String = "ID desc",
        @Query("take") take: Int = 10
    ): Response<BaseListResponse<ApiOffers>>

    /**
     * The reply carries Unit data, so callers can rely only on the status and wrapper.
     */
    @UserAuthentication
    @POST("https://api-service-provider.example/api/v1/Offer/addOffer")
    suspend fun addOffer(
        @Body addOfferRequest: AddOfferRequest
    ): Response<BaseResponse<Unit>>

    /**
     * This DELETE carries its ids as query parameters; a null serviceId is left out, leaving only
     * offerId.
     */
    @UserAuthentication
    @DELETE("https://api-service-provider.example/api/v1/Offer/deleteOffer")
    suspend fun deleteOffer(
        @Query("offerId") offerId: Int,
        @Query("serviceId") serviceId: Int?
    ): Response<BaseResponse<Unit>>

    /**
     * The detail call decodes into the same ApiOffers type as each row of getOffers.
     */
    @UserAuthentication
    @GET("https://api-service-provider.example/api/v1/Offer/Details")
    suspend fun getOfferById(
        @Query("offerId") id: Int
    ): Response<BaseResponse<ApiOffers>>

}
