/*
 * Six non-null strings; timestamp is also kept as a string, not a number.
 */
package com.vallatro.proorder.data

data class WxSignResult(
    val appid: String,
    val partnerid: String,
    val prepayid: String,
    val noncestr: String,
    val timestamp: String,
    val sign: String
)
