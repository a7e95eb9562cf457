/*
 * Groups one order's after-sale items under its order number and time.
 */
package com.vallatro.proorder.data

import androidx.annotation.Keep

@Keep
data class AfterSaleWrap(
	val orderno: String,
	val ordertime: String,
	val dataarray: List<AfterSaleItem>
)
