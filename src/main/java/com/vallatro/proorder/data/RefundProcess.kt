/*
 * One step in a refund's progress, as listed in RefundDetail.dataarray.
 */
package com.vallatro.proorder.data

data class RefundProcess(
    val statusDescription : String,
    val time : String,
    val abstract : String,
    val isSelected : Int
)
