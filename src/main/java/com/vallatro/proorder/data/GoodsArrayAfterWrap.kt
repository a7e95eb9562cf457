/*
 * A list of items of any type, with an integer selcount beside it.
 */
package com.vallatro.proorder.data

data class GoodsArrayAfterWrap<T>(val dataarray: List<T>, val selcount: Int)
