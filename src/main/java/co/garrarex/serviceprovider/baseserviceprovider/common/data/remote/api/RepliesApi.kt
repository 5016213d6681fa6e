/*
 * Declares Retrofit suspend calls to add, list and delete saved replies. Each is marked with
 * UserAuthentication, targets an absolute URL and returns a raw Response wrapping a BaseResponse
 * or BaseListResponse.
 */
package co.garrarex.serviceprovider.baseserviceprovider.common.data.remote.api

import co.garrarex.serviceprovider.authentication.authentication.data.remote.annotation.UserAuthentication
import co.garrarex.serviceprovider.baseserviceprovider.modules.replies.entities.ApiReplies
import co.garrarex.serviceprovider.baseserviceprovider.modules.replies.entities.SavedReplyModel

import com.calridex.basecleanarchitecture.base.data.model.BaseListResponse
import com.calridex.basecleanarchitecture.base.data.model.BaseResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RepliesApi {
    @UserAuthentication
    @POST("https://api.salon-backend.example/api/v1/SavedReply/add")
    suspend fun addReply(@Body savedReplyModel: SavedReplyModel): Response<BaseResponse<Unit>>

    /**
     * The type argument goes out as the replyType query parameter, for example replyType=2.
     */
    @UserAuthentication
    @GET("https://api.salon-backend.example/api/v1/SavedReply/Get")
    suspend fun getReplies(@Query("replyType") type:Int): Response<BaseListResponse<ApiReplies>>

    /**
     * The argument named voucherId is sent under the query name id.
     */
    @UserAuthentication
    @DELETE("https://api.salon-backend.example/api/v1/SavedReply/Delete")
    suspend fun deleteReply(@Query("id") voucherId: Int):Response<BaseResponse<Unit>>
}
