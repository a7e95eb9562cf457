package com.vallatro.proorder.data

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A section title of the coupon choice list, item type 2 next to CouponSelectInfo's 1.
 */
data class CouponSelectTitle(val titleLeft: String, val titleRight: String) : MultiItemEntity {
    override fun getItemType() = 2
}
