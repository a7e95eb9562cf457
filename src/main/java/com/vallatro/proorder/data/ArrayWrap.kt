/*
 * Generic wrapper pairing a totalcount with a dataarray list of T.
 */
package com.vallatro.proorder.data

import androidx.annotation.Keep

@Keep
data class ArrayWrap<T>(val totalcount: Int, val dataarray: List<T>)
