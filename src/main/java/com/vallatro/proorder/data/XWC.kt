package com.vallatro.proorder.data

/**
 * Covariant in T; errmsg may be null. data is read as non-null by every success handler.
 */
data class XWC<out T>(val result: Int, val errmsg: String?, val data: T)
