/*
 * Serializable body for a payment request keyed by a payment slip id.
 */
package com.lorrara.checkout.android.model.pay.request

import kotlinx.serialization.Serializable
import app.checkout.sdk.CheckoutSdk

/**
 * Unless passed, themeName takes CheckoutSdk.variant as read at each construction.
 */
@Serializable
data class PayRequestBody(
    val paymentSlipId: String,
    val themeName: String = CheckoutSdk.variant,
    val deviceInfo: RequestDeviceInfo = RequestDeviceInfo(),
)
