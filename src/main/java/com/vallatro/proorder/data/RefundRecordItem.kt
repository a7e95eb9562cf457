/*
 * One refund record entry with its status texts, item name and quantity.
 */
package com.vallatro.proorder.data

data class RefundRecordItem(
    val refundno : String,
    val unorderStatus : String,
    val statusDescription : String,
    val name : String,
    val quantity : Int,
    val odimgpath : String
)
