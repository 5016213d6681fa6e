package com.calridex.basecleanarchitecture.utils

/**
 * Wraps data exposed through LiveData that should be handled once (navigation, messages).
 */
open class Event<out T>(private val content: T) {
    private var hasBeenHandled = false

    /**
     * The content the first time it is read, null afterwards.
     */
    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) null else {
            hasBeenHandled = true
            content
        }

    /**
     * The content, whether or not it has been handled.
     */
    fun peekContent(): T = content
}
