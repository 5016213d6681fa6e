/*
 * Sealed outcome type holding success data, an ApplicationException failure, or a loading flag;
 * Error and Loading fit any Result.
 */
package com.calridex.basecleanarchitecture

import com.calridex.basecleanarchitecture.utils.ApplicationException

sealed class Result<out R> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: ApplicationException) : Result<Nothing>()
    data class Loading(val loading: Boolean) : Result<Nothing>()
}
