package com.calridex.basecleanarchitecture.utils

/**
 * An error with its kind and, optionally, a text or a string resource to show the user.
 */
class ApplicationException(
    val type: ErrorType,
    val errorMessage: String? = null,
    val errorMessageRes: Int? = null,
    throwable: Throwable? = null
) : Exception(errorMessage, throwable)
