/*
 * Wraps a single balance refund slip ID as a serializable value.
 */
package com.lorrara.checkout.android.model.recharge

import kotlinx.serialization.Serializable

@Serializable
data class RefundResult(val balanceRefundSlipId: String)
