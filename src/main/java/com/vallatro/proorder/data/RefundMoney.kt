/*
 * Holds rfmoney as a string rather than as a number.
 */
package com.vallatro.proorder.data

data class RefundMoney(val rfmoney: String)
