/*
 * Status reply for a payment; kotlinx.serialization requires all three fields when decoding, and
 * none is nullable.
 */
package com.lorrara.checkout.android.model.pay

import kotlinx.serialization.Serializable

@Serializable
data class PaymentStatusResult(
    val id: String,
    val status: String,
    val nextStep: String,
)
