package com.lorrara.checkout.android.model.recharge

import kotlinx.serialization.Serializable

/**
 * 充值下单结果
 */
@Serializable
data class RechargeResult<T>(
    val rechargeSlipId: String,
    val param: T
)
