package com.lorrara.checkout.android.model

/**
 * The map Alipay's PayTask.payV2 returns; result is its result status ("9000" when paid).
 */
class AliPayResult(raw: Map<String, String>?) {
    val result: String? = raw?.get("resultStatus")
}
