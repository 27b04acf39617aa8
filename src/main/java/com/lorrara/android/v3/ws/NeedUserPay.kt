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
)
