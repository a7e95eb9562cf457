/*
 * Holds an update response: a status code, a version string, two URLs and a list of content
 * entries.
 */
package com.vallatro.proorder.data

data class UpdateInfo(val status: Int, val version: String, val downurl: String, val imgurl: String, val dataarray: List<UpdateContent>)
