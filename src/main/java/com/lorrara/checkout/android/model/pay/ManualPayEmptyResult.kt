/*
 * Serializable record carrying only a payment identifier, with no extra parameters.
 */
package com.lorrara.checkout.android.model.pay

import kotlinx.serialization.Serializable

@Serializable
data class ManualPayEmptyResult(
    val payId: String
)
