/*
 * Immutable record of nineteen values; data-class equality, hashCode and copy cover every field.
 */
package com.vallatro.proorder.data

/**
 * Price and money fields are Strings, so any arithmetic on them needs parsing first.
 */
data class PreOrderInfo(val detaddress: String, val rsexname: String, val mono: String, val oddefault: Int, val odimgpaths: String, val selsnum: Int, val odname: String, val odprice: String, val odquantity: Int, val selcount: Int, val selmoney: String, val odfreight: String, val odmoney: String, val sdstime: String, val sdtime: String, val couponid: String, val cpmoneydes: String, val yhmoney: String, val freightdes: String)
