package com.calridex.basecleanarchitecture.base.data.model

/**
 * The server's envelope for a list: the items sit in data.list.
 */
class BaseListResponse<out T>(val data: Data<T>?) {
    class Data<out T>(val list: List<T>)
}
