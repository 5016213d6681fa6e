/*
 * Base for repositories that hold a local and a remote data source. Repositories turn Retrofit
 * calls into Result values through safeApiCall, which maps network failures, non-2xx answers and
 * server error messages to ApplicationException types.
 */
package com.calridex.basecleanarchitecture.base.platform

import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.base.data.local.LocalDataSource
import com.calridex.basecleanarchitecture.base.data.model.BaseResponse
import com.calridex.basecleanarchitecture.base.data.remote.RemoteDataSource
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType
import com.google.gson.Gson
import java.io.IOException
import retrofit2.Response

abstract class BaseRepository<L : LocalDataSource, R : RemoteDataSource>(
    protected val localDataSource: L,
    protected val remoteDataSource: R
) : IBaseRepository {

    /**
     * Runs the call: a 2xx answer gives its body; any other answer gives an error carrying the
     * server's message (BaseResponse error.message) when it sent one; a network failure gives
     * [ErrorType.Network.NoInternetConnection].
     */
    @Suppress("UNCHECKED_CAST")
    protected suspend fun <T> safeApiCall(call: suspend () -> Response<T>): Result<T> {
        val response = try {
            // Only IOException is caught, so any other throwable, including coroutine
            // cancellation, reaches the caller.
            call()
        } catch (e: IOException) {
            return Result.Error(ApplicationException(ErrorType.Network.NoInternetConnection, throwable = e))
        }
        // The Success holds response.body() cast to T. An empty body, such as a 204, gives a null
        // value.
        if (response.isSuccessful) return Result.Success(response.body() as T)
        val message = try {
            // An empty or non-JSON error body makes the parse return null or throw, and either way
            // message ends up null.
            Gson().fromJson(response.errorBody()?.string(), BaseResponse::class.java)?.error?.message
        } catch (e: Exception) {
            null
        }
        // For example, a 400 carrying error.message becomes UserError with that text, while a 500
        // with an HTML body becomes Unexpected with no message.
        return Result.Error(
            ApplicationException(if (message != null) ErrorType.UserError else ErrorType.Unexpected, message)
        )
    }
}
