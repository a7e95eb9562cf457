package com.vallatro.proorder.data

/**
 * Covariant in T; errmsg and data may each be null.
 */
data class XWC<out T>(val result: Int, val errmsg: String?, val data: T?) {

}
