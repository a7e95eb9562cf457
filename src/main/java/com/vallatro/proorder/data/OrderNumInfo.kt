/*
 * Bundles three Int values in one data class, compared by value.
 */
package com.vallatro.proorder.data

data class OrderNumInfo(
    val wtrecesum: Int,
    val wtpaysum: Int,
    val afsalesum: Int
)
