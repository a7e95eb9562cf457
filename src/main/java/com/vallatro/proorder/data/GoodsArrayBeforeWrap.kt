/*
 * Pairs a generic item list with totalcount and selcount integers.
 */
package com.vallatro.proorder.data

data class GoodsArrayBeforeWrap<T>(
    val totalcount: Int,
    val dataarray: List<T>,
    val selcount: Int
)
