/*
 * Immutable value that groups payStyle with the odmoney and odNo strings; equality compares all
 * three fields.
 */
package com.vallatro.proorder.ui

data class PayInfo(
    val payStyle:Int,
    val odmoney: String,
    val odNo: String
)
