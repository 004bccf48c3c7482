/*
 * Posts and observes LiveDataBus events, with the channel chosen by key and reified class.
 */
package com.melvavel.base.ext

import androidx.lifecycle.LifecycleOwner
import com.melvavel.base.utils.LiveDataBus

inline fun <reified T> LifecycleOwner.observeEvent(key: String, crossinline onEvent: (T) -> Unit) {
    // Null events are skipped, so onEvent never receives null.
    LiveDataBus.getInstance()
        .with(key, T::class.java)
        .observe(this) { event ->
            event?.let { onEvent(it) }
        }
}

inline fun <reified T> postEvent(key: String, value: T) {
    LiveDataBus.getInstance()
        .with(key, T::class.java)
        .postValue(value)
}
