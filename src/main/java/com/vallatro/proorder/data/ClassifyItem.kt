package com.vallatro.proorder.data

/**
 *
 * 分类
 */
data class ClassifyItem(
    val clsid: String,
    val clname: String,
    val climgpath: String,
    //客户端标记是否被选中
    var checked: Boolean = false
)
