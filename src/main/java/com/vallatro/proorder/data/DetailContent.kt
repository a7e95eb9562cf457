/*
 * The oddinfo part of DetailType: six strings, all non-null, odprice included.
 */
package com.vallatro.proorder.data

data class DetailContent(
    val odname: String,
    val odprice: String,
    val netquantity: String,
    val bctj: String,
    val shelflife: String,
    val oddes: String
)
