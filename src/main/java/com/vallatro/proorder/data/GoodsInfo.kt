/*
 * Holds five string fields for one goods entry, with price kept as text.
 */
package com.vallatro.proorder.data

data class GoodsInfo(
    val odsid: String,
    val odname: String,
    val odprice: String,
    val oddes: String,
    val odimgpath: String,
)
