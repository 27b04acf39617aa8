/*
 * Maps integer recharge limit cycle codes to RechargeLimitCycle values and to localized
 * reward-limit text fetched through CheckoutSdk's root string lookup; JvmName fixes the Java
 * facade class name.
 */
@file:JvmName("RechargeLimitCycleKt")

package com.lorrara.checkout.android.model.recharge

import app.checkout.CheckoutSdk as CheckOut
import com.lorrara.checkout.android.R

/**
 * Code 0 (unspecified) and any unknown code fall to the else branch and yield an empty string; for
 * example, 2 gives the day text.
 */
fun Int.rechargeRewardLimitText(): String {
    return when (this) {
        RechargeLimitCycle.RECHARGE_LIMIT_CYCLE_TYPE_MONTH.value -> {
            CheckOut.getStringFromRoot(R.string.common_recharge_reward_limit_month)
        }
        RechargeLimitCycle.RECHARGE_LIMIT_CYCLE_TYPE_DAY.value -> {
            CheckOut.getStringFromRoot(R.string.common_recharge_reward_limit_day)
        }
        RechargeLimitCycle.RECHARGE_LIMIT_CYCLE_TYPE_TOTAL.value -> {
            CheckOut.getStringFromRoot(R.string.common_recharge_reward_limit_total)
        }
        RechargeLimitCycle.RECHARGE_LIMIT_CYCLE_TYPE_PERSONAL_BALANCE_TOTAL.value -> {
            CheckOut.getStringFromRoot(R.string.common_recharge_reward_limit_person_total)
        }
        else -> ""
    }
}

/**
 * Searches entries linearly and throws NoSuchElementException when no entry has this value, for
 * example 5.
 */
fun Int.toRechargeLimitCycle()= RechargeLimitCycle.entries.first { it.value == this }
