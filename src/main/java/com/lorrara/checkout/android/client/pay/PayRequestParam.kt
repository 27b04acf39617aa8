/*
 * Parcelable inputs for one pay request. Both pay entry points build it, passing the SDK variant
 * as themeName and the configured workflow timeout.
 */
package com.lorrara.checkout.android.client.pay

import android.os.Parcelable
import com.lorrara.checkout.sdk.RequestAuthentication
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayRequestParam(

    val paymentSlipId: String,          // 账单 id

    val auth: RequestAuthentication,

    val language: String,               // 语言

    val themeName: String,              // 主题名称

    val workflowTimeout: Int,           // 超时时间

    val returnURL: String

) : Parcelable
