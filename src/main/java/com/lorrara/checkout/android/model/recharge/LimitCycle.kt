/*
 * Pairs an integer cycle type with a maximum reward limit expressed as a MoneyQuantity.
 */
package com.lorrara.checkout.android.model.recharge

import android.os.Parcelable
import com.lorrara.checkout.android.model.MoneyQuantity
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * MoneyQuantity must itself be serializable and parcelable for these annotations to compile.
 */
@Serializable
@Parcelize
data class LimitCycle(val type: Int, val maxRewardLimit: MoneyQuantity) : Parcelable
