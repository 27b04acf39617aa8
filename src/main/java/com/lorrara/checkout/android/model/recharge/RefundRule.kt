package com.lorrara.checkout.android.model.recharge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

// 退款规则
@Parcelize
@Serializable
data class RefundRule(
    val desc: String,
    val details: List<String>?,
) : Parcelable
