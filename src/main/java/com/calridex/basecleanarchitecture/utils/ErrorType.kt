package com.calridex.basecleanarchitecture.utils

sealed class ErrorType {
    object Unexpected : ErrorType()
    object UserError : ErrorType()

    /**
     * Maps a field's view id to its message resource; a null message marks no error.
     */
    class Validation : ErrorType() {
        val errors: MutableMap<Int, Int?> = mutableMapOf()
    }

    sealed class Network : ErrorType() {
        object NoInternetConnection : Network()
        object Unexpected : Network()
    }
}
