/*
 * Immutable data class with generated equality over all six fields; only odquantity is an Int, the
 * others are Strings.
 */
package com.vallatro.proorder.data

data class OrderGoodsInfo(
  val odsid: String,
  val odname: String,
  val odprice: String,
  val odquantity: Int,
  val odgsmoney: String,
  val odimgpath: String
)
