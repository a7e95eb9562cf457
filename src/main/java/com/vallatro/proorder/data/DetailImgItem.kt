/*
 * One image path, oddimgpath, of DetailType's odtimg list.
 */
package com.vallatro.proorder.data

data class DetailImgItem(val oddimgpath: String)
