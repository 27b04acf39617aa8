/*
 * Holds a recharge query result: account, amount, completion time, slip identifier and status,
 * with time and status kept as raw strings.
 */
package com.lorrara.checkout.android.model.recharge

import com.lorrara.checkout.android.model.MoneyQuantity
import kotlinx.serialization.Serializable

/**
 * No property has a default, so kotlinx decoding fails when any field is missing.
 */
@Serializable
data class QueryRechargeResult(
    val accountId: String,
    val amount: MoneyQuantity,
    /**
     * 完成时间
     */
    val completeTime: String,
    /**
     * 订单ID
     */
    val rechargeSlipId: String,

    /**
     * 状态
     */
    val status: String
)
