package com.calridex.basecleanarchitecture.utils

import androidx.lifecycle.Observer

/**
 * Calls [onEventUnhandledContent] only for events not handled yet.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(event: Event<T>?) {
        event?.contentIfNotHandled?.let(onEventUnhandledContent)
    }
}
