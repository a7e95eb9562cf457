/*
 * Banner entry holding image path, sbtype, godsid, gclsid, sbname and sbgourl.
 */
package com.vallatro.proorder.data

import androidx.annotation.Keep

@Keep
data class BannerItem(
    val bannersid: String,
    val bannerimgpath: String,
    val sbtype: Int,
    val godsid: String,
    val gclsid: String,
    val sbname: String,
    val sbgourl: String
)
