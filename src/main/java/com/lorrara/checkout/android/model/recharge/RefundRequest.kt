/*
 * Pairs an account id with an Amount as a serializable refund request.
 */
package com.lorrara.checkout.android.model.recharge

import kotlinx.serialization.Serializable

@Serializable
data class RefundRequest(
    val accountId: String,
    val amount: Amount,
)
