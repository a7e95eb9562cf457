/*
 * Login reply carrying the userid and token strings, both of them non-null.
 */
package com.vallatro.proorder.data

data class LoginInfo(val userid: String, val token: String)
