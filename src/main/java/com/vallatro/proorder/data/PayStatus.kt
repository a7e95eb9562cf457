/*
 * Wraps a single Int status as its own typed object.
 */
package com.vallatro.proorder.data

data class PayStatus(
    val status: Int
)
