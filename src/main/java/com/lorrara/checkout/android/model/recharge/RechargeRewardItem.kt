package com.lorrara.checkout.android.model.recharge

import android.os.Parcelable
import com.lorrara.checkout.android.model.MoneyQuantity
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

// 充值奖励信息
@Parcelize
@Serializable
data class RechargeRewardItem(
    val rechargeStartAmount: MoneyQuantity,
    val rewardAmount: MoneyQuantity?,
    /** 奖励比例，0.0 表示无 */
    val rewardRate: Float = 0f,
) : Parcelable
