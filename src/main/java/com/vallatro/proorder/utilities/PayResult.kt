package com.vallatro.proorder.utilities

/**
 * Alipay's payV2 result: resultStatus "9000" means paid.
 */
class PayResult(raw: Map<String, String>) {
    val resultStatus: String = raw["resultStatus"] ?: ""
}
