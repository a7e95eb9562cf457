/*
 * Heading row in the same multi-type list, typed by ADDRESSTITLE.
 */
package com.vallatro.proorder.data

import com.chad.library.adapter.base.entity.MultiItemEntity

data class AddressTitle(val title: String) : MultiItemEntity {
	override fun getItemType(): Int {
		return ADDRESSTITLE
	}
}
