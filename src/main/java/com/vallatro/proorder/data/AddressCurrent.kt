package com.vallatro.proorder.data

import com.chad.library.adapter.base.entity.MultiItemEntity

data class AddressCurrent(
        val addressName: String,
        val addressDetail: String,
        val addressDistance: String,
        val longitude: String,
        val latitude: String
) : MultiItemEntity {
    /**
     * This is the adapter view type; AddressItem uses ADDRESSNET, so keep the two distinct.
     */
    override fun getItemType() = ADDRESSCURRENT
}
