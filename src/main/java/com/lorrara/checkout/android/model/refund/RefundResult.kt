/*
 * Serializable refund result whose only field is the balance refund slip id.
 */
package com.lorrara.checkout.android.model.refund

import kotlinx.serialization.Serializable

@Serializable
data class RefundResult(
    val balanceRefundSlipId: String,
)
