/*
 * Serializable recharge result that carries only the recharge slip identifier and nothing else.
 */
package com.lorrara.checkout.android.model.recharge

import kotlinx.serialization.Serializable

@Serializable
data class RechargeEmptyResult(
    val rechargeSlipId: String
)
