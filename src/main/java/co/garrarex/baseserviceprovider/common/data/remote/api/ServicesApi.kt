/*
 * Declares the Retrofit calls that manage services: reading one service or lists of them, adding
 * and editing a service, changing its price or active state, and deleting it. Write calls send a
 * request object as the body, reads send query parameters, and each suspend call returns a
 * Response, so HTTP failures come back as values. Two list calls share one endpoint and differ
 * only in an optional filter.
 */
package co.garrarex.baseserviceprovider.common.data.remote.api

import co.garrarex.baseserviceprovider.features.booking.serviceProviderDetails.entities.ApiGeneralCenterType
import co.garrarex.baseserviceprovider.modules.services.entities.request.AddServiceRequest
import co.garrarex.baseserviceprovider.modules.services.entities.request.ChangeServiceStatusRequest
import co.garrarex.baseserviceprovider.modules.services.entities.request.EditServicePriceRequest
import co.garrarex.baseserviceprovider.modules.services.entities.request.EditServiceRequest
import co.garrarex.baseserviceprovider.modules.services.entities.response.ServiceDetailsResponse
import co.garrarex.baseserviceprovider.modules.services.entities.response.ServiceListResponse
import co.garrarex.baseserviceprovider.modules.services.entities.response.ServiceResponse
import co.garrarex.serviceprovider.authentication.authentication.data.remote.annotation.UserAuthentication
import co.garrarex.serviceprovider.baseserviceprovider.features.booking.serviceProviderDetails.entities.ApiGeneralCenterType2
import com.calridex.basecleanarchitecture.base.data.model.BaseListResponse
import com.calridex.basecleanarchitecture.base.data.model.BaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface ServicesApi {


    /**
     * Uses the same path as BookingApi.getServiceById, decoded here into ServiceDetailsResponse.
     */
    @GET("https://api-service-provider.example/api/v1/Service/getServiceById")
    @UserAuthentication
    suspend fun getServiceById(
        @Query("serviceId") serviceId: Int,
    ): Response<BaseResponse<ServiceDetailsResponse>>


    /**
     * serviceName is non-null, so the parameter is present on every request.
     */
    @GET("https://api-service-provider.example/api/v1/Service/GetSPServices")
    @UserAuthentication
    suspend fun getServiceProviderServices(
        @Query("serviceName") serviceName: String,
    ): Response<BaseListResponse<ApiGeneralCenterType2>>


    /**
     * Takes no parameters and decodes into ApiGeneralCenterType, not the ApiGeneralCenterType2
     * returned by getServiceProviderServices.
     */
    @GET("https://api-service-provider.example/api/v1/Service/GetServicesForOffer")
    @UserAuthentication
    suspend fun getServiceProviderServicesOffers(
    ): Response<BaseListResponse<ApiGeneralCenterType>>

    /**
     * Adding and editing both decode into ServiceDetailsResponse, the type getServiceById returns,
     * so a caller can treat the reply like a getServiceById result.
     */
    @POST("https://api-service-provider.example/api/v1/Service/AddService")
    @UserAuthentication
    suspend fun addService(
        @Body addServiceRequest: AddServiceRequest,
    ): Response<BaseResponse<ServiceDetailsResponse>>

    @PUT("https://api-service-provider.example/api/v1/Service/EditService")
    @UserAuthentication
    suspend fun editService(
        @Body editServiceRequest: EditServiceRequest,
    ): Response<BaseResponse<ServiceDetailsResponse>>

    /**
     * Price and status changes send their own request bodies and decode into ServiceResponse
     * rather than ServiceDetailsResponse.
     */
    @PUT("https://api-service-provider.example/api/v1/Service/editServicePrice")
    @UserAuthentication
    suspend fun editPrice(
        @Body editServicePriceRequest: EditServicePriceRequest,
    ): Response<BaseResponse<ServiceResponse>>

    @PUT("https://api-service-provider.example/api/v1/Service/activateAndDeactivateService")
    @UserAuthentication
    suspend fun changeStatus(
        @Body changeServiceStatusRequest: ChangeServiceStatusRequest,
    ): Response<BaseResponse<ServiceResponse>>

    /**
     * Calls the same endpoint as getServicesListByGeneralCenterTypeId, with no query.
     */
    @GET("https://api-service-provider.example/api/v1/GeneralCenterType/serviceList")
    @UserAuthentication
    suspend fun getAllServicesList(
    ): Response<BaseListResponse<ServiceListResponse>>

    /**
     * A null generalCenterTypeId is dropped from the query, which makes the request identical to
     * getAllServicesList; 7 sends generalCenterTypeId=7.
     */
    @GET("https://api-service-provider.example/api/v1/GeneralCenterType/serviceList")
    @UserAuthentication
    suspend fun getServicesListByGeneralCenterTypeId(
        @Query("generalCenterTypeId") generalCenterTypeId: Int?,
    ): Response<BaseListResponse<ServiceListResponse>>

    /**
     * This is the only relative path in the interface, so it is resolved against the Retrofit base
     * URL instead of being used as it is.
     */
    @GET("api/v1/Service/getServiceOffers")
    @UserAuthentication
    suspend fun getServicesListWithOffers(
    ): Response<BaseListResponse<ServiceResponse>>

    /**
     * The id goes as a query parameter on the DELETE, which has no body.
     */
    @DELETE("https://api-service-provider.example/api/v1/Service/deleteService")
    @UserAuthentication
    suspend fun deleteService(
        @Query("serviceId") serviceId: Int,
    ): Response<BaseResponse<Unit>>
}
