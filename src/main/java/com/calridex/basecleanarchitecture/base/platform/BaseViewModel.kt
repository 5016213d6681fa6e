package com.calridex.basecleanarchitecture.base.platform

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calridex.basecleanarchitecture.Result
import com.calridex.basecleanarchitecture.utils.ApplicationException
import com.calridex.basecleanarchitecture.utils.ErrorType
import com.calridex.basecleanarchitecture.utils.Event
import java.io.IOException

/**
 * Screens observe loading, error and nextScreen; the base screens show them for every ViewModel.
 */
abstract class BaseViewModel : ViewModel() {
    val loading = MutableLiveData<Event<Result.Loading>>()
    val error = MutableLiveData<Event<Result.Error>>()
    val nextScreen = MutableLiveData<Event<BaseNavigationDestination<*, *>>>()

    /**
     * Runs success for a Success; for an Error runs error (when given) and posts it to [error].
     */
    fun <T> handleResult(
        result: Result<T>,
        error: ((Result.Error) -> Unit)? = null,
        success: (Result.Success<T>) -> Unit
    ) {
        when (result) {
            is Result.Success -> success(result)
            is Result.Error -> {
                error?.invoke(result)
                this.error.postValue(Event(result))
            }
            is Result.Loading -> Unit
        }
    }

    @JvmName("handleResultOf")
    fun <T> Result<T>.handleResult(
        error: ((Result.Error) -> Unit)? = null,
        success: (Result.Success<T>) -> Unit
    ) = handleResult(this, error, success)

    /**
     * The Success itself; an Error or Loading is thrown as an [ApplicationException].
     */
    fun <T> handleResultLiveData(result: Result<T>): Result.Success<T> = when (result) {
        is Result.Success -> result
        is Result.Error -> throw result.exception
        is Result.Loading -> throw ApplicationException(ErrorType.Unexpected)
    }

    /**
     * Posts a thrown failure to [error]: an IOException as no connection, anything else as
     * unexpected.
     */
    fun handelError(throwable: Throwable) {
        val exception = when (throwable) {
            is ApplicationException -> throwable
            is IOException -> ApplicationException(ErrorType.Network.NoInternetConnection, throwable = throwable)
            else -> ApplicationException(ErrorType.Unexpected, throwable = throwable)
        }
        error.postValue(Event(Result.Error(exception)))
    }

    @JvmName("handelErrorOf")
    fun Throwable.handelError() = handelError(this)
}
