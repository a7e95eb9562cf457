/*
 * Wraps one non-null string, orderno, with nothing derived from it.
 */
package com.vallatro.proorder.data

data class OrderNoInfo(val orderno: String)
