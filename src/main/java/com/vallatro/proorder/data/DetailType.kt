/*
 * One detail reply: the oddinfo content plus two ArrayWrap image lists.
 */
package com.vallatro.proorder.data

data class DetailType(
    val oddinfo: DetailContent,
    val odtbanner: ArrayWrap<DetailBannerItem>,
    val odtimg: ArrayWrap<DetailImgItem>
)
