/*
 * The home reply: five ArrayWrap lists, two of which, odsupreme and odnew, hold GoodsInfo.
 */
package com.vallatro.proorder.data

data class HomeType(
    val odbanner: ArrayWrap<BannerItem>,
    val odclassify: ArrayWrap<ClassifyItem>,
    val odsupreme: ArrayWrap<GoodsInfo>,
    val odnew: ArrayWrap<GoodsInfo>,
    val tjclass: ArrayWrap<CategoryItem>
)
