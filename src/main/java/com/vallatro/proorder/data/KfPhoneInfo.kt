/*
 * Wraps one non-null string, suptel, with nothing derived from it.
 */
package com.vallatro.proorder.data

data class KfPhoneInfo(val suptel: String)
