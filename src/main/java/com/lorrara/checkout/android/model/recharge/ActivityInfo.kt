/*
 * Holds one recharge activity in a form that can be passed as a Parcelable or serialized to JSON.
 */
package com.lorrara.checkout.android.model.recharge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only rewardRule may be omitted, and it then defaults to null.
 */
@Parcelize
@Serializable
data class ActivityInfo(
    val id: String,
    val name: String,
    val limitCycle: LimitCycle,
    val rewardRule: RewardRule? = null,
    val rewardRuleFormula: String,
) : Parcelable
