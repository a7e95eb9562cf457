/*
 * Holds one cart line's product fields, quantity and selection flag.
 */
package com.vallatro.proorder.data

data class CarItem(
    val odsid: String,
    val odname: String,
    val odprice: String,
    val oddes: String,
    var odimgpath: String,
    val odquantity: Int,
    val issel: Int
)
