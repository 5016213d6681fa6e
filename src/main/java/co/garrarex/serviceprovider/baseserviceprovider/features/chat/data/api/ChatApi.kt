/*
 * Declares the chat endpoints as suspending Retrofit calls, each marked @UserAuthentication and
 * each returning a Response that wraps a BaseResponse. ChatRepository calls them inside
 * safeApiCall and turns the outcome into a Result.
 */
package co.garrarex.serviceprovider.baseserviceprovider.features.chat.data.api

import co.garrarex.serviceprovider.authentication.authentication.data.remote.annotation.UserAuthentication

import com.calridex.basecleanarchitecture.base.data.model.BaseResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ChatApi {

    @UserAuthentication
    @GET(APIS.URL_GET_SERVICE_PROVIDER_ID)
    suspend fun getServiceProviderId(@Query("serviceProviderId") id: Int): Response<BaseResponse<String>>

    /**
     * Looks up another user's chat identifier from their userID.
     */
    @UserAuthentication
    @GET(APIS.URL_GET_FIREBASE_UID)
    suspend fun getFirebaseUid(@Query("userID") userId: String): Response<BaseResponse<String>>

    /**
     * The Firebase UID goes in the query string even though this is a POST, and the body of the
     * reply is typed Any because callers ignore it.
     */
    @UserAuthentication
    @POST(APIS.URL_SET_FIREBASE_UID)
    suspend fun setFirebaseUid(@Query("firebaseID") firebaseUid: String): Response<BaseResponse<Any>>
}
