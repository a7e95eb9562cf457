package com.vallatro.proorder.data

/**
 * snmoney is a String, so parse it before doing any arithmetic.
 */
data class CouponInfo(
    //优惠券的名称
    val snname: String,
    //优惠券的描述
    val sndes: String,
    //优惠券的金额
    val snmoney: String,
    //优惠券的使用条件描述
    val usecondes: String,
    //有效期的描述
    val snyxqdes: String,
    //是否有效，
    //0未领取，1已领取，2：已使用，3：已过期 1：已领取的切snyxqdes没过期
    val isyx: Int,
    //冗余记录使用的优惠券状态
    val status: Int
)
