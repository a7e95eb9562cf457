package com.vallatro.proorder.utilities

import kotlinx.coroutines.CoroutineScope

/**
 * The steps of one fetch: set with the DSL functions, run by fetch in this order: before, request,
 * then success or error (or exception), and end.
 */
class DataResponseHandler<T> {
    var before: (() -> Unit)? = null
    var request: (suspend CoroutineScope.() -> T)? = null
    var success: ((T) -> Unit)? = null
    var error: ((T) -> Unit)? = null
    var exception: ((Throwable) -> Unit)? = null
    var end: (() -> Unit)? = null

    fun before(block: () -> Unit) {
        before = block
    }

    fun request(block: suspend CoroutineScope.() -> T) {
        request = block
    }

    fun success(block: (T) -> Unit) {
        success = block
    }

    fun error(block: (T) -> Unit) {
        error = block
    }

    fun exception(block: (Throwable) -> Unit) {
        exception = block
    }
}
