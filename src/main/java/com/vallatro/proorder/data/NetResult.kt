/*
 * Wraps an optional payload with one of four integer status codes, built through companion
 * factories.
 */
package com.vallatro.proorder.data

/**
 * The out variance lets a result of a subtype stand in for its supertype.
 */
class NetResult<out T>(val status: Int, val data: T?) {

    companion object {
        const val SUCCESS = 0
        const val ERROR = 1
        const val LOADING = 2
        const val NONE = 3

        /**
         * data defaults to null, so callers must read status, not data, to tell outcomes apart.
         */
        fun <T> success(data: T? = null): NetResult<T?> {
            return NetResult(SUCCESS, data)
        }

        fun <T> error(data: T? = null): NetResult<T?> {
            return NetResult(ERROR, data)
        }

        fun <T> loading(data: T? = null): NetResult<T?> {
            return NetResult(LOADING, data)
        }

        fun <T> none(data: T? = null): NetResult<T?> {
            return NetResult(NONE, data)
        }
    }
}
