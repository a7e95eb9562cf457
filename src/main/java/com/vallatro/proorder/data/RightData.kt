/*
 * Holds one non-null string, timeSlot, with nothing derived from it.
 */
package com.vallatro.proorder.data

data class RightData(val timeSlot: String)
