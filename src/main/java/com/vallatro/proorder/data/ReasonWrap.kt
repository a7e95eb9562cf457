/*
 * Bundles a ReasonItem list with totalcount, which is stored separately from dataarray.size.
 */
package com.vallatro.proorder.data

data class ReasonWrap(val dataarray: List<ReasonItem>, val totalcount: Int, val recname: String, val mono: String, val address: String)
