/*
 * Holds an Int image value, a title and a Long price.
 */
package com.vallatro.proorder.data

data class RightItem (
    val img : Int,
    val title : String,
    val price: Long
)
