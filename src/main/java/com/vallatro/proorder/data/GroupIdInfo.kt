/*
 * Wraps one groupid string, the same field that ShopInfo carries.
 */
package com.vallatro.proorder.data

data class GroupIdInfo(val groupid: String)
