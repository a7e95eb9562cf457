/*
 * Pairs a title with a mutable checked flag that starts false.
 */
package com.vallatro.proorder.data

data class LeftItem(
    val title: String,
    var checked: Boolean = false,
)
