/*
 * Serializable body for a manual payment, naming the slip, payment method, method type and scene.
 */
package com.lorrara.checkout.android.model.pay.request

import kotlinx.serialization.Serializable

/**
 * Callers may omit paymentCode, which stays null, and returnURL, which stays an empty string.
 */
@Serializable
data class ManualPayRequestBody(
    val paymentSlipId: String,
    val paymentMethodId: String,
    val paymentMethodType: String,
    val paymentScene: String,
    val paymentCode: String? = null,
    val returnURL: String = "",
)
