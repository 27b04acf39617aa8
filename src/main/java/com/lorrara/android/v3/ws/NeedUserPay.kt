package com.lorrara.android.v3.ws

import com.squareup.moshi.JsonClass

/**
 * Every field is a required non-null string, and the adapter rejects a missing or null value.
 */
@JsonClass(generateAdapter = true)
data class NeedUserPay(
    val code: String,
    val paymentSlipId: String,
    val mchId: String,
    val nonceStr: String,
    val timestamp: String,
    val signature: String,
    val orderId: String,
    val orderType: String,
) {
    /** The push handler's names: the slip to pay, and the merchant, nonce and time it is signed with. */
    val paymentToken: String get() = paymentSlipId
    val clientId: String get() = mchId
    val corpId: String get() = nonceStr
    val userId: String get() = timestamp
}
