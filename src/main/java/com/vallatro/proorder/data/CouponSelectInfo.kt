/*
 * Holds one coupon's text fields plus an integer issel flag, for a multi-type list adapter.
 */
package com.vallatro.proorder.data

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CouponSelectInfo(
    val couponid: String,
    val qsmoney: String,
    val issel: Int,
    val snname: String,
    val sndes: String,
    val snmoney: String,
    val usecondes: String,
    val snyxqdes: String
) : MultiItemEntity {

    /**
     * Always returns 1, so every coupon gets the same item type.
     */
    override fun getItemType(): Int {
        return 1
    }
}
