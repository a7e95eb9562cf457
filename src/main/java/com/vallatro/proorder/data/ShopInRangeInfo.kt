/*
 * Carries a single Int, isInFence, in a one-field data class.
 */
package com.vallatro.proorder.data

data class ShopInRangeInfo (
    val isInFence : Int
)
