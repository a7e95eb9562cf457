package com.vallatro.proorder.data

/**
 * Money and threshold text arrive as strings; the three delivery-threshold fields may be null.
 */
data class CarGoodsWrap(
    val dataarray: List<CarItem>,
    val totalcount: Int,//总计有多少商品
    val selcount: Int,//确定选中了多少商品
    val odcsum: Int,//sum
    val selmoney: String,//总计多钱
    val isselall: Int,//是不是全选
    val odqsdes: String?,//起送描述
    val odnoqsdes: String?,//不够起送的描述
    val odisqs: Int?//是否够起送
)
