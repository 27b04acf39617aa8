/*
 * Bundles a payment id with optional per-SDK payloads for a third-party jump action.
 */
package com.lorrara.checkout.android.viewmodel

import com.lorrara.checkout.android.model.ABCPayData
import com.lorrara.checkout.android.model.AliPayData
import com.lorrara.checkout.android.model.WxPayData

import kotlinx.parcelize.Parcelize

/**
 * Any payload may be null, and h5Url defaults to null when omitted.
 */
@Parcelize
data class PayActionJumpThirdSdk(
    val payId: String,
    val wxPayData: WxPayData?,
    val aliPayData: AliPayData?,
    val abcPayData: ABCPayData?,
    val h5Url: String? = null,
) : PayAction()
