/*
 * Wraps a ShopInfo list together with totalcount, groupid and dispname.
 */
package com.vallatro.proorder.data

data class ShopInfoArrayWrap (
    val totalcount : Int,
    val dataarray : List<ShopInfo>,
    val groupid : String,
    val dispname: String
)
