package com.calridex.basecleanarchitecture.base.data.model

/**
 * The server's envelope: the payload in data, or what went wrong in error.
 */
class BaseResponse<out T>(val data: T?, val error: Error?) {
    class Error(val code: Int?, val message: String?)
}
