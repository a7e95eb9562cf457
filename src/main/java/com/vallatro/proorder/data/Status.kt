/*
 * Pairs an Int state code with an optional message, and the companion factories build each of the
 * four states.
 */
package com.vallatro.proorder.data

data class Status(val status: Int, val message: String?) {
    companion object {
        /**
         * The four codes 0 to 3 are distinct, so callers compare status against these constants.
         */
        const val SUCCESS = 0
        const val ERROR = 1
        const val LOADING = 2
        const val NONE = 3

        fun success(msg: String? = null): Status {
            return Status(SUCCESS, msg)
        }

        fun error(msg: String? = null): Status {
            return Status(ERROR, msg)
        }

        fun loading(msg: String? = null): Status {
            return Status(LOADING, msg)
        }

        /**
         * The only factory that takes no message, so its message is always null.
         */
        fun none(): Status {
            return Status(NONE, null)
        }
    }
}
