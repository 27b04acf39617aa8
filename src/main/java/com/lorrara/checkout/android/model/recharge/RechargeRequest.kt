package com.lorrara.checkout.android.model.recharge

import kotlinx.serialization.Serializable

/**
 * 充值下单请求体
 */
@Serializable
data class RechargeRequest(
    /** 目标账户ID */
    val accountId: String,
    /** 充值金额 */
    val amount: AmountRequest,
    /** 支付场景 */
    val paymentScene: String,
    /** 支付方式 ID */
    val paymentMethodId: String,
    /** 支付类型 */
    val paymentMethodType: String,
    /** 充值单 ID */
    val rechargeSlipId: String? = null,
    /** 支付码 */
    val paymentCode: String? = null,
    /** 退出链接 */
    val quitUrl: String? = null,
    val returnUrl: String? = null,
    /** 活动ID */
    val activityId: String? = null,
    /** 活动奖励金额 */
    val activityRewardAmount: Long? = null
)
