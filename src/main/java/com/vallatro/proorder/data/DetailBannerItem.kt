/*
 * One image path, tberimgpath, of DetailType's odtbanner list.
 */
package com.vallatro.proorder.data

data class DetailBannerItem(val tberimgpath: String)
