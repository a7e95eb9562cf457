package com.vallatro.proorder.data

/**
 * Usable coupons have an empty qsmoney; the view model splits the list under two titles.
 */
data class CouponOrderInfo(val dataarray: List<CouponSelectInfo>)
