/*
 * Gives integer codes to recharge reward types and maps a raw code to its start-amount label.
 */
package com.lorrara.checkout.android.model.recharge

// 充值奖励类型
enum class RechargeRewardType(val value: Int) {
    UNSPECIFIED(0),
    FIXED_AMOUNT(1),
    STEP_AMOUNT(2),
    FIXED_RATE(3)
}

// 充值奖励起点文案：每满 / 满
fun Int.rechargeRewardStartLabel(): String = when (this) {
    // Only the fixed-amount code gets the per-threshold label; step and rate share one label, and
    // unknown codes give an empty string.
    RechargeRewardType.FIXED_AMOUNT.value -> "每满"
    RechargeRewardType.STEP_AMOUNT.value -> "满"
    RechargeRewardType.FIXED_RATE.value -> "满"
    else -> ""
}
