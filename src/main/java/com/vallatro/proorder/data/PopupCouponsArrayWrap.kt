/*
 * Generic over T; totalcount is passed in separately and never computed from dataarray's size.
 */
package com.vallatro.proorder.data

data class PopupCouponsArrayWrap<T>(
    val totalcount: Int,
    val dataarray: List<T>,
    val spctname: String,
    val isshow: Int
)
