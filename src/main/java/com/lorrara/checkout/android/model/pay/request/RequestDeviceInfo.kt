/*
 * Serializable device description whose fields default to Android Build values and
 * CheckoutSdk.deviceInfo, so a no-argument instance describes the running device.
 */
package com.lorrara.checkout.android.model.pay.request

import android.os.Build
import app.checkout.CheckoutSdk
import kotlinx.serialization.Serializable

/**
 * Any Build value that is null falls back to an empty string, and systemName stays "android"
 * unless a caller passes another value.
 */
@Serializable
data class RequestDeviceInfo(
    val name: String = Build.DEVICE ?: "",
    val model: String = Build.MODEL ?: "",
    val systemName: String = "android",
    val systemVersion: String = Build.VERSION.RELEASE ?: "",
    val uuid: String = CheckoutSdk.deviceInfo.uuid,
    val clientVersion: String = CheckoutSdk.deviceInfo.clientVersion
)
