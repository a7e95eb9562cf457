/*
 * Order-number and time header row for after-sale lists.
 */
package com.vallatro.proorder.data

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity

@Keep
class AfterSaleHeader(val orderno: String, val ordertime: String) : MultiItemEntity {
	/**
	 * Fixed type 1; AfterSaleItem uses 2 and 3.
	 */
	override fun getItemType() = 1
}
