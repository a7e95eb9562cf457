package com.vallatro.proorder.data

/**
 * Holds one refund's state, with its process steps listed in dataarray.
 */
data class RefundDetail(
    val statusCode: Int,
    val canCancel : Int,
    val status: String,
    val money: String,
    val des : String,
    val rfreason: String,
    val refundcert : String,
    val dataarray: List<RefundProcess>
)

/**
 * Codes 4 and 7 are the refund's success states (see RefundDetailViewModel.handleStatus).
 */
fun RefundDetail.isSuccess() = statusCode == 4 || statusCode == 7
