/*
 * Declares Retrofit suspend endpoints for adding and deleting a device's Firebase token, paging
 * the notification list and marking one notification read. Each endpoint returns a raw Response
 * wrapping a base response type, so callers check the HTTP status and body themselves.
 */
package co.garrarex.serviceprovider.common.data.remote.api

import co.garrarex.serviceprovider.authentication.authentication.data.remote.annotation.UserAuthentication
import co.garrarex.serviceprovider.features.home.notifications.entities.ApiNotification
import co.garrarex.serviceprovider.modules.notifications.ApiAddFirebaseTokenRequest
import com.calridex.basecleanarchitecture.base.data.model.BaseListResponse
import com.calridex.basecleanarchitecture.base.data.model.BaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface AccountApis {

    @UserAuthentication
    @POST("api/v1/Notification/addDeviceFirebaseToken")
    suspend fun addFirebaseToken(
        @Body apiAddFirebaseTokenRequest: ApiAddFirebaseTokenRequest
    ): Response<BaseResponse<Any?>>

    @UserAuthentication
    @DELETE("api/v1/Notification/deleteDeviceToken")
    suspend fun deleteFirebaseToken(
        @Header("Authorization") token: String,
        @Query("deviceId") deviceId: String,
        @Query("refreshToken") refreshToken: String
    ): Response<BaseResponse<Any?>>

    @UserAuthentication
    @GET("odata/NotificationList")
    suspend fun getNotifications(
        @Query("\$skip") skip: Int,
        @Query("\$orderby") orderBy: String = "ID desc"
    ): Response<BaseListResponse<ApiNotification>>

    @UserAuthentication
    @PUT("api/v1/Notification/MarkAsRead")
    suspend fun markNotificationAsRead(@Query("notificationId") notificationId: Int): Response<BaseResponse<Any?>>

}
