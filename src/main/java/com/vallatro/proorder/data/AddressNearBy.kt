/*
 * Nearby-address row for a multi-type list; getItemType returns ADDRESSNEARBY so the adapter picks
 * its layout.
 */
package com.vallatro.proorder.data

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity

@Keep
data class AddressNearBy(
	val addressName: String,
	val addressDetail: String,
	val addressDistance: String, val longitude: String,
	val latitude: String
) : MultiItemEntity {
	override fun getItemType(): Int {
		return ADDRESSNEARBY
	}


}
