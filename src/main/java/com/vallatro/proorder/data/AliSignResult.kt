/*
 * Holds one reply field, prestr, as a single non-null string.
 */
package com.vallatro.proorder.data

data class AliSignResult(val prestr: String)
