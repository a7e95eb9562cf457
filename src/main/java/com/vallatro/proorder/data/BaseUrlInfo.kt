/*
 * Holds two non-null strings from one reply: appaddress and uploadurl.
 */
package com.vallatro.proorder.data

data class BaseUrlInfo(val appaddress: String, val uploadurl: String)
