/*
 * Three non-null strings: groupid, as GroupIdInfo carries, plus dispname and logoimg.
 */
package com.vallatro.proorder.data

data class ShopInfo(val groupid: String, val dispname: String, val logoimg: String)
