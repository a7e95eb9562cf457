/*
 * Immutable value object for one order's fields; sfmoney and odprice are Strings, so any
 * arithmetic on them needs parsing first.
 */
package com.vallatro.proorder.data

data class OrderItem(
    val orderno: String,
    val sfmoney: String,
    val ordertime: String,
    val odimgpaths: String,
    val odsum: Int,
    val odname: String,
    val odprice: String,
    val odquantity: Int,
    val odgssum: Int,
    val odstatus: Int,
    val odstname: String,
    val btncancel: Int,
    val btngopay: Int,
    val dispname: String,
    val logopath: String
)
