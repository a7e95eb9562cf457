/*
 * Holds four values; only isSel is a var, so it can change in place.
 */
package com.vallatro.proorder.data

data class ReasonItem(val rsid: String, val rsdes: String, val isShowCustomerInfo: Int, var isSel: Boolean)
