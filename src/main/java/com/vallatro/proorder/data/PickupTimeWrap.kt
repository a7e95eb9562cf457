/*
 * Pairs the pickUpDate String with the RightData list in timeSlotArr.
 */
package com.vallatro.proorder.data

data class PickupTimeWrap(
    val pickUpDate: String,
    val timeSlotArr: List<RightData>
)
