/*
 * One entry of HomeType's tjclass list, holding only tjcsid.
 */
package com.vallatro.proorder.data

data class CategoryItem(val tjcsid: String)
